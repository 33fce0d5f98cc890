package com.amazon.paapi.model;

import com.amazon.paapi.model.transform.BrowseNodeSignalMarshaller;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

import java.io.Serializable;

/**
 * The signal to filter the products by browse node
 */
public class BrowseNodeSignal implements Serializable, Cloneable, StructuredPojo {
    private String browseNodeId;
    /**
     * Kept as a String, so values outside Emphasis pass through unchanged and are never checked.
     */
    private String emphasis;

    /**
     * @param browseNodeId The browse node Id
     */
    public void setBrowseNodeId(String browseNodeId) {
        this.browseNodeId = browseNodeId;
    }

    /**
     * @return The browse node Id
     */
    public String getBrowseNodeId() {
        return this.browseNodeId;
    }

    /**
     * @param browseNodeId The browse node Id
     * @return Returns a reference to this object so that method calls can be chained together.
     */
    public BrowseNodeSignal withBrowseNodeId(String browseNodeId) {
        setBrowseNodeId(browseNodeId);
        return this;
    }

    /**
     * @param emphasis The context intensity of recommendation
     */
    public void setEmphasis(String emphasis) {
        this.emphasis = emphasis;
    }

    /**
     * @return The context intensity of recommendation
     */
    public String getEmphasis() {
        return this.emphasis;
    }

    /**
     * @param emphasis The context intensity of recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     */
    public BrowseNodeSignal withEmphasis(String emphasis) {
        setEmphasis(emphasis);
        return this;
    }

    /**
     * @param emphasis The context intensity of recommendation
     */
    public void setEmphasis(Emphasis emphasis) {
        // Stores the enum's wire string, e.g. Emphasis.Strong becomes "Strong". A null enum throws
        // NullPointerException, while the String overload accepts null.
        this.emphasis = emphasis.toString();
    }

    /**
     * @param emphasis The context intensity of recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     */
    public BrowseNodeSignal withEmphasis(Emphasis emphasis) {
        setEmphasis(emphasis);
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // The comma follows the id even when no emphasis is set, giving output like
        // "{BrowseNodeId: 123,}".
        if (getBrowseNodeId() != null)
            sb.append("BrowseNodeId: ").append(getBrowseNodeId()).append(",");
        if (getEmphasis() != null)
            sb.append("Emphasis: ").append(getEmphasis());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof BrowseNodeSignal == false)
            return false;
        BrowseNodeSignal other = (BrowseNodeSignal) obj;
        // The XOR is true when exactly one side is null; that case is unequal.
        if (other.getBrowseNodeId() == null ^ this.getBrowseNodeId() == null)
            return false;
        // When both are null the field counts as equal; otherwise both are non-null here.
        if (other.getBrowseNodeId() != null && other.getBrowseNodeId().equals(this.getBrowseNodeId()) == false)
            return false;
        if (other.getEmphasis() == null ^ this.getEmphasis() == null)
            return false;
        if (other.getEmphasis() != null && other.getEmphasis().equals(this.getEmphasis()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // With both fields null: 31 * (31 * 1 + 0) + 0 = 961.
        hashCode = prime * hashCode + ((getBrowseNodeId() == null) ? 0 : getBrowseNodeId().hashCode());
        hashCode = prime * hashCode + ((getEmphasis() == null) ? 0 : getEmphasis().hashCode());
        return hashCode;
    }

    @Override
    public BrowseNodeSignal clone() {
        try {
            // Shallow copy. Both fields are Strings, which are immutable, so the clone shares no
            // mutable state.
            return (BrowseNodeSignal) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(
                    "Got a CloneNotSupportedException from Object.clone() " + "even though we're Cloneable!", e);
        }
    }

    @SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        BrowseNodeSignalMarshaller.getInstance().marshall(this, protocolMarshaller);
    }
}
