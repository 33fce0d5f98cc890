package com.amazon.paapi.model;

import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;

import java.io.Serializable;

/**
 * A value in one language, such as a title or a detail page URL.
 */
public class LanguageParam implements Serializable, Cloneable, StructuredPojo {

    /**
     * <p>
     * The language of the value
     * </p>
     */
    private String language;
    /**
     * <p>
     * The value in that language
     * </p>
     */
    private String value;

    /**
     * <p>
     * The language of the value
     * </p>
     * 
     * @param language
     *        The language of the value
     */

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * <p>
     * The language of the value
     * </p>
     * 
     * @return The language of the value
     */

    public String getLanguage() {
        return this.language;
    }

    /**
     * <p>
     * The language of the value
     * </p>
     * 
     * @param language
     *        The language of the value
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public LanguageParam withLanguage(String language) {
        setLanguage(language);
        return this;
    }

    /**
     * <p>
     * The value in that language
     * </p>
     * 
     * @param value
     *        The value in that language
     */

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * <p>
     * The value in that language
     * </p>
     * 
     * @return The value in that language
     */

    public String getValue() {
        return this.value;
    }

    /**
     * <p>
     * The value in that language
     * </p>
     * 
     * @param value
     *        The value in that language
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public LanguageParam withValue(String value) {
        setValue(value);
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
        if (getLanguage() != null)
            sb.append("Language: ").append(getLanguage()).append(",");
        if (getValue() != null)
            sb.append("Value: ").append(getValue());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof LanguageParam == false)
            return false;
        LanguageParam other = (LanguageParam) obj;
        if (other.getLanguage() == null ^ this.getLanguage() == null)
            return false;
        if (other.getLanguage() != null && other.getLanguage().equals(this.getLanguage()) == false)
            return false;
        if (other.getValue() == null ^ this.getValue() == null)
            return false;
        if (other.getValue() != null && other.getValue().equals(this.getValue()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getLanguage() == null) ? 0 : getLanguage().hashCode());
        hashCode = prime * hashCode + ((getValue() == null) ? 0 : getValue().hashCode());
        return hashCode;
    }

    @Override
    public LanguageParam clone() {
        try {
            return (LanguageParam) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

    @com.amazonaws.annotation.SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        com.amazon.paapi.model.transform.LanguageParamMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
