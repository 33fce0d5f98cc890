package com.amazon.paapi.model;

import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

import java.io.Serializable;

/**
 * Pairs an item ID with an emphasis. Emphasis is kept as a String, so the String setter can hold
 * any value, including ones with no Emphasis constant.
 */
public class ItemSignal implements Serializable, Cloneable, StructuredPojo {

    /**
     * <p>
     * Amazon Standard Id of the product
     * </p>
     */
    private String aSIN;
    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     */
    private String emphasis;

    /**
     * <p>
     * Amazon Standard Id of the product
     * </p>
     * 
     * @param aSIN
     *        Amazon Standard Id of the product
     */

    public void setASIN(String aSIN) {
        this.aSIN = aSIN;
    }

    /**
     * <p>
     * Amazon Standard Id of the product
     * </p>
     * 
     * @return Amazon Standard Id of the product
     */

    public String getASIN() {
        return this.aSIN;
    }

    /**
     * <p>
     * Amazon Standard Id of the product
     * </p>
     * 
     * @param aSIN
     *        Amazon Standard Id of the product
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemSignal withASIN(String aSIN) {
        setASIN(aSIN);
        return this;
    }

    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the item should receive in the recommendation
     * @see Emphasis
     */

    public void setEmphasis(String emphasis) {
        this.emphasis = emphasis;
    }

    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     * 
     * @return The emphasis the item should receive in the recommendation
     * @see Emphasis
     */

    public String getEmphasis() {
        return this.emphasis;
    }

    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the item should receive in the recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     * @see Emphasis
     */

    public ItemSignal withEmphasis(String emphasis) {
        setEmphasis(emphasis);
        return this;
    }

    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the item should receive in the recommendation
     * @see Emphasis
     */

    public void setEmphasis(Emphasis emphasis) {
        // Converts the enum at once. A null Emphasis throws NullPointerException here, while the
        // String overload accepts null.
        this.emphasis = emphasis.toString();
    }

    /**
     * <p>
     * The emphasis the item should receive in the recommendation
     * </p>
     * 
     * @param emphasis
     *        The emphasis the item should receive in the recommendation
     * @return Returns a reference to this object so that method calls can be chained together.
     * @see Emphasis
     */

    public ItemSignal withEmphasis(Emphasis emphasis) {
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
        if (getASIN() != null)
            sb.append("ASIN: ").append(getASIN()).append(",");
        // Emphasis is printed last and carries no trailing comma.
        if (getEmphasis() != null)
            sb.append("Emphasis: ").append(getEmphasis());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Compares both fields null-safe. Emphasis is held as a string, so a value set from the enum
     * equals one set with the same string its toString gives.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof ItemSignal == false)
            return false;
        ItemSignal other = (ItemSignal) obj;
        if (other.getASIN() == null ^ this.getASIN() == null)
            return false;
        if (other.getASIN() != null && other.getASIN().equals(this.getASIN()) == false)
            return false;
        if (other.getEmphasis() == null ^ this.getEmphasis() == null)
            return false;
        if (other.getEmphasis() != null && other.getEmphasis().equals(this.getEmphasis()) == false)
            return false;
        return true;
    }

    /**
     * Hashes the same two fields as equals. With both fields null the result is 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getASIN() == null) ? 0 : getASIN().hashCode());
        hashCode = prime * hashCode + ((getEmphasis() == null) ? 0 : getEmphasis().hashCode());
        return hashCode;
    }

    /**
     * Shallow copy. Both fields are immutable Strings, so the clone is fully independent.
     */
    @Override
    public ItemSignal clone() {
        try {
            return (ItemSignal) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

    @com.amazonaws.annotation.SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Serialization is delegated to the shared ItemSignalMarshaller instance.
        com.amazon.paapi.model.transform.ItemSignalMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
