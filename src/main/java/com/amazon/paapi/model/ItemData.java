package com.amazon.paapi.model;

import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

import java.io.Serializable;

/**
 * Record for one item. Every field may be null, and toString, equals and hashCode all treat null
 * as absent. Once a list is set, this object holds its own ArrayList.
 */
public class ItemData implements Serializable, Cloneable, StructuredPojo {

    /**
     * <p>
     * A unique ID for the item
     * </p>
     */
    private String aSIN;
    /**
     * <p>
     * Useful for obtaining details about the author(s) of the item
     * </p>
     */
    private String byLine;
    /**
     * <p>
     * Detail Page URL for the item
     * </p>
     */
    private java.util.List<LanguageParam> detailPageURLs;
    /**
     * <p>
     * Textual display of the item&#39;s price including currency symbol
     * </p>
     */
    private String priceDisplay;
    /**
     * <p>
     * The category of the item
     * </p>
     */
    private String productGroup;
    /**
     * <p>
     * The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     * </p>
     */
    private Double score;
    /**
     * <p>
     * Title(s) for the item
     * </p>
     */
    private java.util.List<LanguageParam> titles;

    /**
     * <p>
     * A unique ID for the item
     * </p>
     * 
     * @param aSIN
     *        A unique ID for the item
     */

    public void setASIN(String aSIN) {
        this.aSIN = aSIN;
    }

    /**
     * <p>
     * A unique ID for the item
     * </p>
     * 
     * @return A unique ID for the item
     */

    public String getASIN() {
        return this.aSIN;
    }

    /**
     * <p>
     * A unique ID for the item
     * </p>
     * 
     * @param aSIN
     *        A unique ID for the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withASIN(String aSIN) {
        setASIN(aSIN);
        return this;
    }

    /**
     * <p>
     * Useful for obtaining details about the author(s) of the item
     * </p>
     * 
     * @param byLine
     *        Useful for obtaining details about the author(s) of the item
     */

    public void setByLine(String byLine) {
        this.byLine = byLine;
    }

    /**
     * <p>
     * Useful for obtaining details about the author(s) of the item
     * </p>
     * 
     * @return Useful for obtaining details about the author(s) of the item
     */

    public String getByLine() {
        return this.byLine;
    }

    /**
     * <p>
     * Useful for obtaining details about the author(s) of the item
     * </p>
     * 
     * @param byLine
     *        Useful for obtaining details about the author(s) of the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withByLine(String byLine) {
        setByLine(byLine);
        return this;
    }

    /**
     * <p>
     * Detail Page URL for the item
     * </p>
     * 
     * @return Detail Page URL for the item
     */

    public java.util.List<LanguageParam> getDetailPageURLs() {
        // Returns the stored list itself, not a copy. Changes made through it change this object
        // and its equals and hashCode.
        return detailPageURLs;
    }

    /**
     * <p>
     * Detail Page URL for the item
     * </p>
     * 
     * @param detailPageURLs
     *        Detail Page URL for the item
     */

    public void setDetailPageURLs(java.util.Collection<LanguageParam> detailPageURLs) {
        // A null collection clears the field instead of storing an empty list. equals treats a
        // null list and an empty list as different.
        if (detailPageURLs == null) {
            this.detailPageURLs = null;
            return;
        }

        // Copies into a new ArrayList, so later changes to the caller's collection do not reach
        // this object. The elements themselves are shared.
        this.detailPageURLs = new java.util.ArrayList<LanguageParam>(detailPageURLs);
    }

    /**
     * <p>
     * Detail Page URL for the item
     * </p>
     * <p>
     * <b>NOTE:</b> This method appends the values to the existing list (if any). Use
     * {@link #setDetailPageURLs(java.util.Collection)} or {@link #withDetailPageURLs(java.util.Collection)} if you want to
     * override the existing values.
     * </p>
     * 
     * @param detailPageURLs
     *        Detail Page URL for the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withDetailPageURLs(LanguageParam... detailPageURLs) {
        // Creates the list on first use, sized to the arguments. An explicit null array throws
        // NullPointerException at length.
        if (this.detailPageURLs == null) {
            setDetailPageURLs(new java.util.ArrayList<LanguageParam>(detailPageURLs.length));
        }
        // Appends after any existing entries, keeping order, duplicates and null elements.
        for (LanguageParam ele : detailPageURLs) {
            this.detailPageURLs.add(ele);
        }
        return this;
    }

    /**
     * <p>
     * Detail Page URL for the item
     * </p>
     * 
     * @param detailPageURLs
     *        Detail Page URL for the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withDetailPageURLs(java.util.Collection<LanguageParam> detailPageURLs) {
        setDetailPageURLs(detailPageURLs);
        return this;
    }

    /**
     * <p>
     * Textual display of the item&#39;s price including currency symbol
     * </p>
     * 
     * @param priceDisplay
     *        Textual display of the item&#39;s price including currency symbol
     */

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    /**
     * <p>
     * Textual display of the item&#39;s price including currency symbol
     * </p>
     * 
     * @return Textual display of the item&#39;s price including currency symbol
     */

    public String getPriceDisplay() {
        return this.priceDisplay;
    }

    /**
     * <p>
     * Textual display of the item&#39;s price including currency symbol
     * </p>
     * 
     * @param priceDisplay
     *        Textual display of the item&#39;s price including currency symbol
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withPriceDisplay(String priceDisplay) {
        setPriceDisplay(priceDisplay);
        return this;
    }

    /**
     * <p>
     * The category of the item
     * </p>
     * 
     * @param productGroup
     *        The category of the item
     */

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    /**
     * <p>
     * The category of the item
     * </p>
     * 
     * @return The category of the item
     */

    public String getProductGroup() {
        return this.productGroup;
    }

    /**
     * <p>
     * The category of the item
     * </p>
     * 
     * @param productGroup
     *        The category of the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withProductGroup(String productGroup) {
        setProductGroup(productGroup);
        return this;
    }

    /**
     * <p>
     * The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     * </p>
     * 
     * @param score
     *        The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     */

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * <p>
     * The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     * </p>
     * 
     * @return The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     */

    public Double getScore() {
        return this.score;
    }

    /**
     * <p>
     * The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     * </p>
     * 
     * @param score
     *        The creative work&#39;s average rating, regardless of type (book, movie, etc.)
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withScore(Double score) {
        setScore(score);
        return this;
    }

    /**
     * <p>
     * Title(s) for the item
     * </p>
     * 
     * @return Title(s) for the item
     */

    public java.util.List<LanguageParam> getTitles() {
        // Returns the live list, as getDetailPageURLs does.
        return titles;
    }

    /**
     * <p>
     * Title(s) for the item
     * </p>
     * 
     * @param titles
     *        Title(s) for the item
     */

    public void setTitles(java.util.Collection<LanguageParam> titles) {
        // A null collection clears the field; an empty one is kept as an empty list.
        if (titles == null) {
            this.titles = null;
            return;
        }

        this.titles = new java.util.ArrayList<LanguageParam>(titles);
    }

    /**
     * <p>
     * Title(s) for the item
     * </p>
     * <p>
     * <b>NOTE:</b> This method appends the values to the existing list (if any). Use {@link #setTitles(java.util.Collection)}
     * or {@link #withTitles(java.util.Collection)} if you want to override the existing values.
     * </p>
     * 
     * @param titles
     *        Title(s) for the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withTitles(LanguageParam... titles) {
        // Appends like withDetailPageURLs(LanguageParam...). Existing titles are kept and the new
        // ones follow them in order.
        if (this.titles == null) {
            setTitles(new java.util.ArrayList<LanguageParam>(titles.length));
        }
        for (LanguageParam ele : titles) {
            this.titles.add(ele);
        }
        return this;
    }

    /**
     * <p>
     * Title(s) for the item
     * </p>
     * 
     * @param titles
     *        Title(s) for the item
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ItemData withTitles(java.util.Collection<LanguageParam> titles) {
        setTitles(titles);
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
        // Only non-null fields are printed. Every field except Titles is followed by a comma.
        if (getASIN() != null)
            sb.append("ASIN: ").append(getASIN()).append(",");
        if (getByLine() != null)
            sb.append("ByLine: ").append(getByLine()).append(",");
        if (getDetailPageURLs() != null)
            sb.append("DetailPageURLs: ").append(getDetailPageURLs()).append(",");
        if (getPriceDisplay() != null)
            sb.append("PriceDisplay: ").append(getPriceDisplay()).append(",");
        if (getProductGroup() != null)
            sb.append("ProductGroup: ").append(getProductGroup()).append(",");
        if (getScore() != null)
            sb.append("Score: ").append(getScore()).append(",");
        if (getTitles() != null)
            sb.append("Titles: ").append(getTitles());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Compares field by field. A field matches only if both sides are null, or both are non-null
     * and equal. Score uses Double.equals, so NaN equals NaN but 0.0 and -0.0 differ. Lists must
     * match element by element in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof ItemData == false)
            return false;
        ItemData other = (ItemData) obj;
        // The XOR is true when exactly one side is null, which returns false before the null-safe
        // equals check below.
        if (other.getASIN() == null ^ this.getASIN() == null)
            return false;
        if (other.getASIN() != null && other.getASIN().equals(this.getASIN()) == false)
            return false;
        if (other.getByLine() == null ^ this.getByLine() == null)
            return false;
        if (other.getByLine() != null && other.getByLine().equals(this.getByLine()) == false)
            return false;
        if (other.getDetailPageURLs() == null ^ this.getDetailPageURLs() == null)
            return false;
        if (other.getDetailPageURLs() != null && other.getDetailPageURLs().equals(this.getDetailPageURLs()) == false)
            return false;
        if (other.getPriceDisplay() == null ^ this.getPriceDisplay() == null)
            return false;
        if (other.getPriceDisplay() != null && other.getPriceDisplay().equals(this.getPriceDisplay()) == false)
            return false;
        if (other.getProductGroup() == null ^ this.getProductGroup() == null)
            return false;
        if (other.getProductGroup() != null && other.getProductGroup().equals(this.getProductGroup()) == false)
            return false;
        if (other.getScore() == null ^ this.getScore() == null)
            return false;
        if (other.getScore() != null && other.getScore().equals(this.getScore()) == false)
            return false;
        if (other.getTitles() == null ^ this.getTitles() == null)
            return false;
        if (other.getTitles() != null && other.getTitles().equals(this.getTitles()) == false)
            return false;
        return true;
    }

    /**
     * Uses the same seven fields as equals, so equal objects hash equally. Each step is 31 * hash
     * + field hash, with int overflow wrapping. With every field null the result is 31^7 wrapped
     * to 1742810335.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getASIN() == null) ? 0 : getASIN().hashCode());
        hashCode = prime * hashCode + ((getByLine() == null) ? 0 : getByLine().hashCode());
        hashCode = prime * hashCode + ((getDetailPageURLs() == null) ? 0 : getDetailPageURLs().hashCode());
        hashCode = prime * hashCode + ((getPriceDisplay() == null) ? 0 : getPriceDisplay().hashCode());
        hashCode = prime * hashCode + ((getProductGroup() == null) ? 0 : getProductGroup().hashCode());
        hashCode = prime * hashCode + ((getScore() == null) ? 0 : getScore().hashCode());
        hashCode = prime * hashCode + ((getTitles() == null) ? 0 : getTitles().hashCode());
        return hashCode;
    }

    /**
     * Shallow copy. The clone shares the detailPageURLs and titles lists with this object, so
     * adding through either getter shows in both.
     */
    @Override
    public ItemData clone() {
        try {
            return (ItemData) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this is not expected. The checked exception is
            // wrapped so callers need no catch.
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

    @com.amazonaws.annotation.SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Serialization is delegated to the shared ItemDataMarshaller instance.
        com.amazon.paapi.model.transform.ItemDataMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
