package com.amazon.paapi.model;

import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

import java.io.Serializable;

/**
 * <p>
 * Keyword that the user is interested in
 * </p>
 */
public class KeywordSignal implements Serializable, Cloneable, StructuredPojo {

    /**
     * <p>
     * Keyword that the user is interested in
     * </p>
     */
    private String keyword;
    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     */
    private String emphasis;

    /**
     * <p>
     * Keyword that the user is interested in
     * </p>
     * 
     * @param keyword
     *        Keyword that the user is interested in
     */

    public void setKeyword(String keyword) {
        // Stored as given; null and empty strings are both accepted.
        this.keyword = keyword;
    }

    /**
     * <p>
     * Keyword that the user is interested in
     * </p>
     * 
     * @return Keyword that the user is interested in
     */

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * <p>
     * Keyword that the user is interested in
     * </p>
     * 
     * @param keyword
     *        Keyword that the user is interested in
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public KeywordSignal withKeyword(String keyword) {
        setKeyword(keyword);
        return this;
    }

    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the keyword should receive in the recommendation
     * @see Emphasis
     */

    public void setEmphasis(String emphasis) {
        this.emphasis = emphasis;
    }

    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     * 
     * @return The emphasis the keyword should receive in the recommendation
     * @see Emphasis
     */

    public String getEmphasis() {
        return this.emphasis;
    }

    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the keyword should receive in the recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     * @see Emphasis
     */

    public KeywordSignal withEmphasis(String emphasis) {
        setEmphasis(emphasis);
        return this;
    }

    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the keyword should receive in the recommendation
     * @see Emphasis
     */

    public void setEmphasis(Emphasis emphasis) {
        // Converts the enum at once. A null Emphasis throws NullPointerException here, while the
        // String overload stores null.
        this.emphasis = emphasis.toString();
    }

    /**
     * <p>
     * The emphasis the keyword should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the keyword should receive in the recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     * @see Emphasis
     */

    public KeywordSignal withEmphasis(Emphasis emphasis) {
        setEmphasis(emphasis);
        return this;
    }

    /**
     * Returns a string representation of this object. This is useful for testing and debugging.
     * 
     * @return A string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Only non-null fields are printed. Emphasis comes last and has no trailing comma.
        if (getKeyword() != null)
            sb.append("Keyword: ").append(getKeyword()).append(",");
        if (getEmphasis() != null)
            sb.append("Emphasis: ").append(getEmphasis());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Compares keyword and emphasis null-safe and case-sensitively. A field matches only if both
     * sides are null or both are equal strings. An emphasis set from the enum equals the same text
     * set as a string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof KeywordSignal == false)
            return false;
        KeywordSignal other = (KeywordSignal) obj;
        // The XOR is true when exactly one side is null, which returns false before the equals
        // call below.
        if (other.getKeyword() == null ^ this.getKeyword() == null)
            return false;
        if (other.getKeyword() != null && other.getKeyword().equals(this.getKeyword()) == false)
            return false;
        if (other.getEmphasis() == null ^ this.getEmphasis() == null)
            return false;
        if (other.getEmphasis() != null && other.getEmphasis().equals(this.getEmphasis()) == false)
            return false;
        return true;
    }

    /**
     * Hashes the same fields as equals, so equal signals hash equally. With both fields null the
     * result is 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getKeyword() == null) ? 0 : getKeyword().hashCode());
        hashCode = prime * hashCode + ((getEmphasis() == null) ? 0 : getEmphasis().hashCode());
        return hashCode;
    }

    /**
     * Shallow copy. Both fields are Strings, so the clone shares no mutable state.
     */
    @Override
    public KeywordSignal clone() {
        try {
            return (KeywordSignal) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

    @com.amazonaws.annotation.SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Serialization is delegated to the shared KeywordSignalMarshaller instance.
        com.amazon.paapi.model.transform.KeywordSignalMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
