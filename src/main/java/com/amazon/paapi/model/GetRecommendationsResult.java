package com.amazon.paapi.model;

import com.amazonaws.AmazonWebServiceResult;
import com.amazonaws.ResponseMetadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Result model of a recommendations call. All four lists start as null. A null list and an empty
 * list are treated as different by equals, and toString prints only the non-null ones.
 */
public class GetRecommendationsResult extends AmazonWebServiceResult<ResponseMetadata> implements Serializable, Cloneable
{

    private List<BrowseNodeData> browseNodes;

    private List<ItemData> items;

    private List<KeywordData> keywords;

    private List<ErrorData> errors;

    /**
     * Returns the value of BrowseNodes property for this object.
     * 
     * @return The value of BrowseNodes property for this object.
     */
    public List<BrowseNodeData> getBrowseNodes()
    {
        // Returns the live list, not a copy. Changes made through it alter this result.
        return this.browseNodes;
    }

    /**
     * Sets the value of the BrowseNodes property for this object.
     * 
     * @param browseNodes The new value for the BrowseNodes property for this object.
     */
    public void setBrowseNodes(Collection<BrowseNodeData> browseNodes)
    {
        if (browseNodes == null)
        {
            this.browseNodes = null;
            return;
        }

        // Copies, so later changes to the argument are not seen. Null elements are kept.
        this.browseNodes = new ArrayList<BrowseNodeData>(browseNodes);
    }

    /**
     * Sets the value of the BrowseNodes property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param browseNodes The new value for the BrowseNodes property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withBrowseNodes(BrowseNodeData... browseNodes)
    {
        // Appends to any existing browse nodes instead of replacing them. For example,
        // withBrowseNodes(a).withBrowseNodes(b) leaves [a, b]. A null array throws
        // NullPointerException.
        if (this.browseNodes == null)
        {
            setBrowseNodes(new ArrayList<BrowseNodeData>(browseNodes.length));
        }
        for (BrowseNodeData ele : browseNodes)
        {
            this.browseNodes.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the BrowseNodes property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param browseNodes The new value for the BrowseNodes property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withBrowseNodes(Collection<BrowseNodeData> browseNodes)
    {
        // Replaces the whole list; null clears it.
        setBrowseNodes(browseNodes);
        return this;
    }

    /**
     * Returns the value of Items property for this object.
     * 
     * @return The value of Items property for this object.
     */
    public List<ItemData> getItems()
    {
        // Returns the live list, not a copy.
        return this.items;
    }

    /**
     * Sets the value of the Items property for this object.
     * 
     * @param items The new value for the Items property for this object.
     */
    public void setItems(Collection<ItemData> items)
    {
        if (items == null)
        {
            this.items = null;
            return;
        }

        this.items = new ArrayList<ItemData>(items);
    }

    /**
     * Sets the value of the Items property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param items The new value for the Items property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withItems(ItemData... items)
    {
        // Appends to any existing items. A null array throws NullPointerException.
        if (this.items == null)
        {
            setItems(new ArrayList<ItemData>(items.length));
        }
        for (ItemData ele : items)
        {
            this.items.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the Items property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param items The new value for the Items property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withItems(Collection<ItemData> items)
    {
        // Replaces the whole list; null clears it.
        setItems(items);
        return this;
    }

    /**
     * Returns the value of Keywords property for this object.
     * 
     * @return The value of Keywords property for this object.
     */
    public List<KeywordData> getKeywords()
    {
        return this.keywords;
    }

    /**
     * Sets the value of the Keywords property for this object.
     * 
     * @param keywords The new value for the Keywords property for this object.
     */
    public void setKeywords(Collection<KeywordData> keywords)
    {
        if (keywords == null)
        {
            this.keywords = null;
            return;
        }

        this.keywords = new ArrayList<KeywordData>(keywords);
    }

    /**
     * Sets the value of the Keywords property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param keywords The new value for the Keywords property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withKeywords(KeywordData... keywords)
    {
        // Appends to any existing keywords. A null array throws NullPointerException.
        if (this.keywords == null)
        {
            setKeywords(new ArrayList<KeywordData>(keywords.length));
        }
        for (KeywordData ele : keywords)
        {
            this.keywords.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the Keywords property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param keywords The new value for the Keywords property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withKeywords(Collection<KeywordData> keywords)
    {
        setKeywords(keywords);
        return this;
    }

    /**
     * Returns the value of Errors property for this object.
     * 
     * @return The value of Errors property for this object.
     */
    public List<ErrorData> getErrors()
    {
        return this.errors;
    }

    /**
     * Sets the value of the Errors property for this object.
     * 
     * @param errors The new value for the Errors property for this object.
     */
    public void setErrors(Collection<ErrorData> errors)
    {
        if (errors == null)
        {
            this.errors = null;
            return;
        }

        this.errors = new ArrayList<ErrorData>(errors);
    }

    /**
     * Sets the value of the Errors property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param errors The new value for the Errors property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withErrors(ErrorData... errors)
    {
        // Appends to any existing errors, so repeated calls collect errors instead of replacing
        // them.
        if (this.errors == null)
        {
            setErrors(new ArrayList<ErrorData>(errors.length));
        }
        for (ErrorData ele : errors)
        {
            this.errors.add(ele);
        }
        return this;
    }

    /**
     * Sets the value of the Errors property for this object.
     * <p>
     * Returns a reference to this object so that method calls can be chained together.
     * 
     * @param errors The new value for the Errors property for this object.
     * 
     * @return A reference to this updated object so that method calls can be chained together.
     */
    public GetRecommendationsResult withErrors(Collection<ErrorData> errors)
    {
        // Replaces the whole list; null clears it.
        setErrors(errors);
        return this;
    }

    @Override
    public String toString()
    {
        // Only non-null lists are printed. Errors is the only entry without a trailing comma, so a
        // result without errors ends in ",}".
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getBrowseNodes() != null)
            sb.append("BrowseNodes: ").append(getBrowseNodes()).append(",");
        if (getItems() != null)
            sb.append("Items: ").append(getItems()).append(",");
        if (getKeywords() != null)
            sb.append("Keywords: ").append(getKeywords()).append(",");
        if (getErrors() != null)
            sb.append("Errors: ").append(getErrors());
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

        if (obj instanceof GetRecommendationsResult == false)
            return false;
        GetRecommendationsResult other = (GetRecommendationsResult) obj;
        // The XOR is true when exactly one side is null, which makes them unequal. equals runs
        // only when both sides are non-null.
        if (other.getBrowseNodes() == null ^ this.getBrowseNodes() == null)
            return false;
        // Order-sensitive: the same browse nodes in a different order are unequal.
        if (other.getBrowseNodes() != null && other.getBrowseNodes().equals(this.getBrowseNodes()) == false)
            return false;
        if (other.getItems() == null ^ this.getItems() == null)
            return false;
        if (other.getItems() != null && other.getItems().equals(this.getItems()) == false)
            return false;
        if (other.getKeywords() == null ^ this.getKeywords() == null)
            return false;
        if (other.getKeywords() != null && other.getKeywords().equals(this.getKeywords()) == false)
            return false;
        if (other.getErrors() == null ^ this.getErrors() == null)
            return false;
        if (other.getErrors() != null && other.getErrors().equals(this.getErrors()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the four lists in the same order that equals checks them, with a null list adding
        // 0. With all four null, the result is 1 × 31 × 31 × 31 × 31 = 923521.
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getBrowseNodes() == null) ? 0 : getBrowseNodes().hashCode());
        hashCode = prime * hashCode + ((getItems() == null) ? 0 : getItems().hashCode());
        hashCode = prime * hashCode + ((getKeywords() == null) ? 0 : getKeywords().hashCode());
        hashCode = prime * hashCode + ((getErrors() == null) ? 0 : getErrors().hashCode());
        return hashCode;
    }

    @Override
    public GetRecommendationsResult clone()
    {
        // Shallow copy: the clone shares the same list objects as this result.
        try
        {
            return (GetRecommendationsResult) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Object.clone throws this only for classes that do not implement Cloneable, so it is
            // turned into an unchecked exception here.
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() " + "even though we're Cloneable!", e);
        }
    }

}
