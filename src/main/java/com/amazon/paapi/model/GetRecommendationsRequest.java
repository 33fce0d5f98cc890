package com.amazon.paapi.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Request model for a recommendations call. Every property starts as null and stays null until
 * set. For list properties, null and an empty list are different states: equals treats them as
 * unequal, and toString omits null but prints an empty list as [].
 */
public class GetRecommendationsRequest extends AmazonWebServiceRequest implements Serializable, Cloneable
{

    private List<BrowseNodeSignal> browseNodeSignals;

    private List<ItemSignal> itemSignals;

    private List<KeywordSignal> keywordSignals;

    private List<String> languagesOfPreference;

    private String marketplace;

    private String partnerTag;

    /**
     * Always held as a string, even when set from a PartnerType value, so equals and hashCode only
     * ever compare strings.
     */
    private String partnerType;

    /**
     * Both the String and the GetRecommendationsResponseGroup builders write into this one list of
     * plain strings.
     */
    private List<String> responseGroups;

    private String textStream;

    private String uRL;

    /**
     * Returns the value of BrowseNodeSignals property for this object.
     * 
     * @return The value of BrowseNodeSignals property for this object.
     */
    public List<BrowseNodeSignal> getBrowseNodeSignals()
    {
        // Returns the stored list itself, not a copy. Changes made through it alter this request
        // and what equals and hashCode see.
        return this.browseNodeSignals;
    }

    /**
     * Sets the value of the BrowseNodeSignals property for this object.
     * 
     * @param browseNodeSignals The new value for the BrowseNodeSignals property for this object.
     */
    public void setBrowseNodeSignals(Collection<BrowseNodeSignal> browseNodeSignals)
    {
        if (browseNodeSignals == null)
        {
            this.browseNodeSignals = null;
            return;
        }

        // Copying detaches the request from the caller's collection, so later changes to that
        // collection do not show up here. Null elements are kept as they are.
        this.browseNodeSignals = new ArrayList<BrowseNodeSignal>(browseNodeSignals);
    }

    /**
     * Sets the value of the BrowseNodeSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param browseNodeSignals The new value for the BrowseNodeSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withBrowseNodeSignals(BrowseNodeSignal... browseNodeSignals)
    {
        // Unlike the Collection overload, this appends to any existing list instead of replacing
        // it. For example, withBrowseNodeSignals(a).withBrowseNodeSignals(b) leaves [a, b]. A null
        // array throws NullPointerException.
        if (this.browseNodeSignals == null)
        {
            // Starts an empty list sized for the new elements. The setter copies it, so the list
            // kept is a fresh one.
            setBrowseNodeSignals(new ArrayList<BrowseNodeSignal>(browseNodeSignals.length));
        }
        for (BrowseNodeSignal ele : browseNodeSignals)
        {
            this.browseNodeSignals.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the BrowseNodeSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param browseNodeSignals The new value for the BrowseNodeSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withBrowseNodeSignals(Collection<BrowseNodeSignal> browseNodeSignals)
    {
        // Replaces the whole list with a copy; null clears it.
        setBrowseNodeSignals(browseNodeSignals);
        return this;
    }

    /**
     * Returns the value of ItemSignals property for this object.
     * 
     * @return The value of ItemSignals property for this object.
     */
    public List<ItemSignal> getItemSignals()
    {
        // Returns the live list, not a copy.
        return this.itemSignals;
    }

    /**
     * Sets the value of the ItemSignals property for this object.
     * 
     * @param itemSignals The new value for the ItemSignals property for this object.
     */
    public void setItemSignals(Collection<ItemSignal> itemSignals)
    {
        if (itemSignals == null)
        {
            this.itemSignals = null;
            return;
        }

        // Copies, so later changes to the argument are not seen.
        this.itemSignals = new ArrayList<ItemSignal>(itemSignals);
    }

    /**
     * Sets the value of the ItemSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param itemSignals The new value for the ItemSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withItemSignals(ItemSignal... itemSignals)
    {
        // Appends rather than replaces, in the same way as
        // withBrowseNodeSignals(BrowseNodeSignal...). A null array throws NullPointerException.
        if (this.itemSignals == null)
        {
            setItemSignals(new ArrayList<ItemSignal>(itemSignals.length));
        }
        for (ItemSignal ele : itemSignals)
        {
            this.itemSignals.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the ItemSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param itemSignals The new value for the ItemSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withItemSignals(Collection<ItemSignal> itemSignals)
    {
        // Replaces the whole list; null clears it.
        setItemSignals(itemSignals);
        return this;
    }

    /**
     * Returns the value of KeywordSignals property for this object.
     * 
     * @return The value of KeywordSignals property for this object.
     */
    public List<KeywordSignal> getKeywordSignals()
    {
        // Returns the live list, not a copy.
        return this.keywordSignals;
    }

    /**
     * Sets the value of the KeywordSignals property for this object.
     * 
     * @param keywordSignals The new value for the KeywordSignals property for this object.
     */
    public void setKeywordSignals(Collection<KeywordSignal> keywordSignals)
    {
        if (keywordSignals == null)
        {
            this.keywordSignals = null;
            return;
        }

        // Copies, so later changes to the argument are not seen.
        this.keywordSignals = new ArrayList<KeywordSignal>(keywordSignals);
    }

    /**
     * Sets the value of the KeywordSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param keywordSignals The new value for the KeywordSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withKeywordSignals(KeywordSignal... keywordSignals)
    {
        // Appends to any existing keyword signals. A null array throws NullPointerException.
        if (this.keywordSignals == null)
        {
            setKeywordSignals(new ArrayList<KeywordSignal>(keywordSignals.length));
        }
        for (KeywordSignal ele : keywordSignals)
        {
            this.keywordSignals.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the KeywordSignals property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param keywordSignals The new value for the KeywordSignals property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withKeywordSignals(Collection<KeywordSignal> keywordSignals)
    {
        // Replaces the whole list; null clears it.
        setKeywordSignals(keywordSignals);
        return this;
    }

    /**
     * Returns the value of LanguagesOfPreference property for this object.
     * 
     * @return The value of LanguagesOfPreference property for this object.
     */
    public List<String> getLanguagesOfPreference()
    {
        // Returns the live list, not a copy.
        return this.languagesOfPreference;
    }

    /**
     * Sets the value of the LanguagesOfPreference property for this object.
     * 
     * @param languagesOfPreference The new value for the LanguagesOfPreference property for this object.
     */
    public void setLanguagesOfPreference(Collection<String> languagesOfPreference)
    {
        if (languagesOfPreference == null)
        {
            this.languagesOfPreference = null;
            return;
        }

        // Copies the strings as given, with no check of their content.
        this.languagesOfPreference = new ArrayList<String>(languagesOfPreference);
    }

    /**
     * Sets the value of the LanguagesOfPreference property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param languagesOfPreference The new value for the LanguagesOfPreference property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withLanguagesOfPreference(String... languagesOfPreference)
    {
        // Appends to any existing languages, so duplicates are kept. For example, adding "en"
        // twice stores it twice.
        if (this.languagesOfPreference == null)
        {
            setLanguagesOfPreference(new ArrayList<String>(languagesOfPreference.length));
        }
        for (String ele : languagesOfPreference)
        {
            this.languagesOfPreference.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the LanguagesOfPreference property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param languagesOfPreference The new value for the LanguagesOfPreference property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withLanguagesOfPreference(Collection<String> languagesOfPreference)
    {
        // Replaces the whole list; null clears it.
        setLanguagesOfPreference(languagesOfPreference);
        return this;
    }

    /**
     * Sets the value of the Marketplace property for this object.
     * 
     * @param marketplace The new value for the Marketplace property for this object.
     */
    public void setMarketplace(String marketplace)
    {
        this.marketplace = marketplace;
    }

    /**
     * Returns the value of Marketplace property for this object.
     * 
     * @return The value of Marketplace property for this object.
     */
    public String getMarketplace()
    {
        return this.marketplace;
    }

    /**
     * Sets the value of the Marketplace property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param marketplace The new value for the Marketplace property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withMarketplace(String marketplace)
    {
        setMarketplace(marketplace);
        return this;
    }

    /**
     * Sets the value of the PartnerTag property for this object.
     * 
     * @param partnerTag The new value for the PartnerTag property for this object.
     */
    public void setPartnerTag(String partnerTag)
    {
        this.partnerTag = partnerTag;
    }

    /**
     * Returns the value of PartnerTag property for this object.
     * 
     * @return The value of PartnerTag property for this object.
     */
    public String getPartnerTag()
    {
        return this.partnerTag;
    }

    /**
     * Sets the value of the PartnerTag property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param partnerTag The new value for the PartnerTag property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withPartnerTag(String partnerTag)
    {
        setPartnerTag(partnerTag);
        return this;
    }

    /**
     * Sets the value of the PartnerType property for this object.
     * 
     * @param partnerType The new value for the PartnerType property for this object.
     */
    public void setPartnerType(String partnerType)
    {
        this.partnerType = partnerType;
    }

    /**
     * Returns the value of PartnerType property for this object.
     * 
     * @return The value of PartnerType property for this object.
     */
    public String getPartnerType()
    {
        return this.partnerType;
    }

    /**
     * Sets the value of the PartnerType property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param partnerType The new value for the PartnerType property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withPartnerType(String partnerType)
    {
        setPartnerType(partnerType);
        return this;
    }

    /**
     * Sets the value of the PartnerType property for this object.
     * 
     * @param partnerType The new value for the PartnerType property for this object.
     * 
     * @see PartnerType
     */
    public void setPartnerType(PartnerType partnerType)
    {
        // Stores the enum's string form, so a request built from the enum equals one built from
        // the same string. A null enum throws NullPointerException here.
        this.partnerType = partnerType.toString();
    }

    /**
     * Sets the value of the PartnerType property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param partnerType The new value for the PartnerType property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     * @see PartnerType
     */
    public GetRecommendationsRequest withPartnerType(PartnerType partnerType)
    {
        setPartnerType(partnerType);
        return this;
    }

    /**
     * Returns the value of ResponseGroups property for this object.
     * 
     * @return The value of ResponseGroups property for this object.
     */
    public List<String> getResponseGroups()
    {
        // Returns the live list, not a copy.
        return this.responseGroups;
    }

    /**
     * Sets the value of the ResponseGroups property for this object.
     * 
     * @param responseGroups The new value for the ResponseGroups property for this object.
     */
    public void setResponseGroups(Collection<String> responseGroups)
    {
        if (responseGroups == null)
        {
            this.responseGroups = null;
            return;
        }

        // Copies, so later changes to the argument are not seen.
        this.responseGroups = new ArrayList<String>(responseGroups);
    }

    /**
     * Sets the value of the ResponseGroups property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param responseGroups The new value for the ResponseGroups property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withResponseGroups(String... responseGroups)
    {
        // Appends to any existing groups, including ones added through the enum overload.
        // Duplicates are kept.
        if (this.responseGroups == null)
        {
            setResponseGroups(new ArrayList<String>(responseGroups.length));
        }
        for (String ele : responseGroups)
        {
            this.responseGroups.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the ResponseGroups property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param responseGroups The new value for the ResponseGroups property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withResponseGroups(Collection<String> responseGroups)
    {
        // Replaces the whole list, discarding any groups added earlier; null clears it.
        setResponseGroups(responseGroups);
        return this;
    }

    /**
     * Sets the value of the ResponseGroups property for this object.
     * 
     * @param responseGroups The new value for the ResponseGroups property for this object.
     * 
     * @see GetRecommendationsResponseGroup
     */
    public GetRecommendationsRequest withResponseGroups(GetRecommendationsResponseGroup... responseGroups)
    {
        // Converts every value to its string form before the list is touched. A null element
        // throws NullPointerException here and leaves the request unchanged.
        ArrayList<String> responseGroupsCopy = new ArrayList<String>(responseGroups.length);
        for (GetRecommendationsResponseGroup value : responseGroups)
        {
            responseGroupsCopy.add(value.toString());
        }
        // When no list exists yet, the converted copy is stored through the setter, which copies
        // it once more.
        if (getResponseGroups() == null)
        {
            setResponseGroups(responseGroupsCopy);
        }
        else
        {
            // Adds to the live list. Any reference a caller got earlier from getResponseGroups
            // sees these values too.
            getResponseGroups().addAll(responseGroupsCopy);
        }
        return this;
    }

    /**
     * Returns the value of TextStream property for this object.
     * 
     * @return The value of TextStream property for this object.
     */
    public String getTextStream()
    {
        return this.textStream;
    }

    /**
     * Sets the value of the TextStream property for this object.
     * 
     * @param textStream The new value for the TextStream property for this object.
     */
    public void setTextStream(String textStream)
    {
        this.textStream = textStream;
    }

    /**
     * Sets the value of the TextStream property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param textStream The new value for the TextStream property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withTextStream(String textStream)
    {
        setTextStream(textStream);
        return this;
    }

    /**
     * Sets the value of the URL property for this object.
     * 
     * @param uRL The new value for the URL property for this object.
     */
    public void setURL(String uRL)
    {
        this.uRL = uRL;
    }

    /**
     * Returns the value of URL property for this object.
     * 
     * @return The value of URL property for this object.
     */
    public String getURL()
    {
        return this.uRL;
    }

    /**
     * Sets the value of the URL property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param uRL The new value for the URL property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsRequest withURL(String uRL)
    {
        setURL(uRL);
        return this;
    }

    @Override
    public String toString()
    {
        // Only non-null properties are printed, in declaration order. Every entry except URL is
        // followed by a comma, so a request without URL prints like {Marketplace: x,}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getBrowseNodeSignals() != null)
            sb.append("BrowseNodeSignals: ").append(getBrowseNodeSignals()).append(",");
        if (getItemSignals() != null)
            sb.append("ItemSignals: ").append(getItemSignals()).append(",");
        if (getKeywordSignals() != null)
            sb.append("KeywordSignals: ").append(getKeywordSignals()).append(",");
        if (getLanguagesOfPreference() != null)
            sb.append("LanguagesOfPreference: ").append(getLanguagesOfPreference()).append(",");
        if (getMarketplace() != null)
            sb.append("Marketplace: ").append(getMarketplace()).append(",");
        if (getPartnerTag() != null)
            sb.append("PartnerTag: ").append(getPartnerTag()).append(",");
        if (getPartnerType() != null)
            sb.append("PartnerType: ").append(getPartnerType()).append(",");
        if (getResponseGroups() != null)
            sb.append("ResponseGroups: ").append(getResponseGroups()).append(",");
        if (getTextStream() != null)
            sb.append("TextStream: ").append(getTextStream()).append(",");
        if (getURL() != null)
            sb.append("URL: ").append(getURL());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        // instanceof also accepts subclasses, so a subclass instance with equal properties
        // compares equal.
        if (obj instanceof GetRecommendationsRequest == false)
            return false;
        GetRecommendationsRequest other = (GetRecommendationsRequest) obj;
        // The XOR is true when exactly one side is null, which makes them unequal. The following
        // check calls equals only when both sides are non-null.
        if (other.getBrowseNodeSignals() == null ^ this.getBrowseNodeSignals() == null)
            return false;
        // List equality is element by element and order-sensitive. The same signals in a different
        // order make two requests unequal.
        if (other.getBrowseNodeSignals() != null && other.getBrowseNodeSignals().equals(this.getBrowseNodeSignals()) == false)
            return false;
        if (other.getItemSignals() == null ^ this.getItemSignals() == null)
            return false;
        if (other.getItemSignals() != null && other.getItemSignals().equals(this.getItemSignals()) == false)
            return false;
        if (other.getKeywordSignals() == null ^ this.getKeywordSignals() == null)
            return false;
        if (other.getKeywordSignals() != null && other.getKeywordSignals().equals(this.getKeywordSignals()) == false)
            return false;
        if (other.getLanguagesOfPreference() == null ^ this.getLanguagesOfPreference() == null)
            return false;
        if (other.getLanguagesOfPreference() != null && other.getLanguagesOfPreference().equals(this.getLanguagesOfPreference()) == false)
            return false;
        if (other.getMarketplace() == null ^ this.getMarketplace() == null)
            return false;
        if (other.getMarketplace() != null && other.getMarketplace().equals(this.getMarketplace()) == false)
            return false;
        if (other.getPartnerTag() == null ^ this.getPartnerTag() == null)
            return false;
        if (other.getPartnerTag() != null && other.getPartnerTag().equals(this.getPartnerTag()) == false)
            return false;
        if (other.getPartnerType() == null ^ this.getPartnerType() == null)
            return false;
        if (other.getPartnerType() != null && other.getPartnerType().equals(this.getPartnerType()) == false)
            return false;
        if (other.getResponseGroups() == null ^ this.getResponseGroups() == null)
            return false;
        if (other.getResponseGroups() != null && other.getResponseGroups().equals(this.getResponseGroups()) == false)
            return false;
        if (other.getTextStream() == null ^ this.getTextStream() == null)
            return false;
        if (other.getTextStream() != null && other.getTextStream().equals(this.getTextStream()) == false)
            return false;
        if (other.getURL() == null ^ this.getURL() == null)
            return false;
        if (other.getURL() != null && other.getURL().equals(this.getURL()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the same ten properties that equals compares, in a fixed order, with multiplier
        // 31; a null property adds 0. With every property null, the result is 31 to the tenth
        // power, wrapped by int overflow.
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getBrowseNodeSignals() == null) ? 0 : getBrowseNodeSignals().hashCode());
        hashCode = prime * hashCode + ((getItemSignals() == null) ? 0 : getItemSignals().hashCode());
        hashCode = prime * hashCode + ((getKeywordSignals() == null) ? 0 : getKeywordSignals().hashCode());
        hashCode = prime * hashCode + ((getLanguagesOfPreference() == null) ? 0 : getLanguagesOfPreference().hashCode());
        hashCode = prime * hashCode + ((getMarketplace() == null) ? 0 : getMarketplace().hashCode());
        hashCode = prime * hashCode + ((getPartnerTag() == null) ? 0 : getPartnerTag().hashCode());
        hashCode = prime * hashCode + ((getPartnerType() == null) ? 0 : getPartnerType().hashCode());
        hashCode = prime * hashCode + ((getResponseGroups() == null) ? 0 : getResponseGroups().hashCode());
        hashCode = prime * hashCode + ((getTextStream() == null) ? 0 : getTextStream().hashCode());
        hashCode = prime * hashCode + ((getURL() == null) ? 0 : getURL().hashCode());
        return hashCode;
    }

    @Override
    public GetRecommendationsRequest clone()
    {
        // Shallow copy: the clone shares the same list objects, so adding through one request's
        // list shows up in the other.
        return (GetRecommendationsRequest) super.clone();
    }

}
