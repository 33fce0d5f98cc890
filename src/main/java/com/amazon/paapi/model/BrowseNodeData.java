package com.amazon.paapi.model;

import java.io.Serializable;

/**
 * A recommended browse node with its score.
 */
public class BrowseNodeData implements Serializable, Cloneable {

    /**
     * <p>
     * The browse node Id
     * </p>
     */
    private String browseNodeId;
    /**
     * <p>
     * How strongly the browse node is recommended
     * </p>
     */
    private Double score;

    /**
     * <p>
     * The browse node Id
     * </p>
     * 
     * @param browseNodeId
     *        The browse node Id
     */

    public void setBrowseNodeId(String browseNodeId) {
        this.browseNodeId = browseNodeId;
    }

    /**
     * <p>
     * The browse node Id
     * </p>
     * 
     * @return The browse node Id
     */

    public String getBrowseNodeId() {
        return this.browseNodeId;
    }

    /**
     * <p>
     * The browse node Id
     * </p>
     * 
     * @param browseNodeId
     *        The browse node Id
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public BrowseNodeData withBrowseNodeId(String browseNodeId) {
        setBrowseNodeId(browseNodeId);
        return this;
    }

    /**
     * <p>
     * How strongly the browse node is recommended
     * </p>
     * 
     * @param score
     *        How strongly the browse node is recommended
     */

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * <p>
     * How strongly the browse node is recommended
     * </p>
     * 
     * @return How strongly the browse node is recommended
     */

    public Double getScore() {
        return this.score;
    }

    /**
     * <p>
     * How strongly the browse node is recommended
     * </p>
     * 
     * @param score
     *        How strongly the browse node is recommended
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public BrowseNodeData withScore(Double score) {
        setScore(score);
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
        if (getBrowseNodeId() != null)
            sb.append("BrowseNodeId: ").append(getBrowseNodeId()).append(",");
        if (getScore() != null)
            sb.append("Score: ").append(getScore());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof BrowseNodeData == false)
            return false;
        BrowseNodeData other = (BrowseNodeData) obj;
        if (other.getBrowseNodeId() == null ^ this.getBrowseNodeId() == null)
            return false;
        if (other.getBrowseNodeId() != null && other.getBrowseNodeId().equals(this.getBrowseNodeId()) == false)
            return false;
        if (other.getScore() == null ^ this.getScore() == null)
            return false;
        if (other.getScore() != null && other.getScore().equals(this.getScore()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getBrowseNodeId() == null) ? 0 : getBrowseNodeId().hashCode());
        hashCode = prime * hashCode + ((getScore() == null) ? 0 : getScore().hashCode());
        return hashCode;
    }

    @Override
    public BrowseNodeData clone() {
        try {
            return (BrowseNodeData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

}
