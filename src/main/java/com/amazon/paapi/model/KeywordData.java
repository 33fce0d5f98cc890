package com.amazon.paapi.model;

import java.io.Serializable;

/**
 * A recommended keyword with its score.
 */
public class KeywordData implements Serializable, Cloneable {

    /**
     * <p>
     * The recommended keyword
     * </p>
     */
    private String keyword;
    /**
     * <p>
     * How strongly the keyword is recommended
     * </p>
     */
    private Double score;

    /**
     * <p>
     * The recommended keyword
     * </p>
     * 
     * @param keyword
     *        The recommended keyword
     */

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * <p>
     * The recommended keyword
     * </p>
     * 
     * @return The recommended keyword
     */

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * <p>
     * The recommended keyword
     * </p>
     * 
     * @param keyword
     *        The recommended keyword
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public KeywordData withKeyword(String keyword) {
        setKeyword(keyword);
        return this;
    }

    /**
     * <p>
     * How strongly the keyword is recommended
     * </p>
     * 
     * @param score
     *        How strongly the keyword is recommended
     */

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * <p>
     * How strongly the keyword is recommended
     * </p>
     * 
     * @return How strongly the keyword is recommended
     */

    public Double getScore() {
        return this.score;
    }

    /**
     * <p>
     * How strongly the keyword is recommended
     * </p>
     * 
     * @param score
     *        How strongly the keyword is recommended
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public KeywordData withScore(Double score) {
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
        if (getKeyword() != null)
            sb.append("Keyword: ").append(getKeyword()).append(",");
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
        if (obj instanceof KeywordData == false)
            return false;
        KeywordData other = (KeywordData) obj;
        if (other.getKeyword() == null ^ this.getKeyword() == null)
            return false;
        if (other.getKeyword() != null && other.getKeyword().equals(this.getKeyword()) == false)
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

        hashCode = prime * hashCode + ((getKeyword() == null) ? 0 : getKeyword().hashCode());
        hashCode = prime * hashCode + ((getScore() == null) ? 0 : getScore().hashCode());
        return hashCode;
    }

    @Override
    public KeywordData clone() {
        try {
            return (KeywordData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

}
