package com.amazon.paapi.model;

import java.io.Serializable;

/**
 * One error that the service reports, in a result's Errors list or in a service exception's.
 */
public class ErrorData implements Serializable, Cloneable {

    /**
     * <p>
     * The error code
     * </p>
     */
    private String code;
    /**
     * <p>
     * The error message
     * </p>
     */
    private String message;

    /**
     * <p>
     * The error code
     * </p>
     * 
     * @param code
     *        The error code
     */

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * <p>
     * The error code
     * </p>
     * 
     * @return The error code
     */

    public String getCode() {
        return this.code;
    }

    /**
     * <p>
     * The error code
     * </p>
     * 
     * @param code
     *        The error code
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ErrorData withCode(String code) {
        setCode(code);
        return this;
    }

    /**
     * <p>
     * The error message
     * </p>
     * 
     * @param message
     *        The error message
     */

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * <p>
     * The error message
     * </p>
     * 
     * @return The error message
     */

    public String getMessage() {
        return this.message;
    }

    /**
     * <p>
     * The error message
     * </p>
     * 
     * @param message
     *        The error message
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public ErrorData withMessage(String message) {
        setMessage(message);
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
        if (getCode() != null)
            sb.append("Code: ").append(getCode()).append(",");
        if (getMessage() != null)
            sb.append("Message: ").append(getMessage());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof ErrorData == false)
            return false;
        ErrorData other = (ErrorData) obj;
        if (other.getCode() == null ^ this.getCode() == null)
            return false;
        if (other.getCode() != null && other.getCode().equals(this.getCode()) == false)
            return false;
        if (other.getMessage() == null ^ this.getMessage() == null)
            return false;
        if (other.getMessage() != null && other.getMessage().equals(this.getMessage()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        hashCode = prime * hashCode + ((getCode() == null) ? 0 : getCode().hashCode());
        hashCode = prime * hashCode + ((getMessage() == null) ? 0 : getMessage().hashCode());
        return hashCode;
    }

    @Override
    public ErrorData clone() {
        try {
            return (ErrorData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Got a CloneNotSupportedException from Object.clone() "
                    + "even though we're Cloneable!", e);
        }
    }

}
