package com.amazon.paapi.model;

/**
 * Service error with an Errors list next to the message. The list is null until set.
 */
public class TooManyRequestsException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     */
    private java.util.List<ErrorData> errors;

    /**
     * Constructs a new TooManyRequestsException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public TooManyRequestsException(String message) {
        super(message);
    }

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     * 
     * @return Contains additional information from the API along with the error
     */
    @com.fasterxml.jackson.annotation.JsonProperty("Errors")
    public java.util.List<ErrorData> getErrors() {
        // Returns the stored list itself. It is bound to the "Errors" JSON property.
        return errors;
    }

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     * 
     * @param errors
     *        Contains additional information from the API along with the error
     */
    @com.fasterxml.jackson.annotation.JsonProperty("Errors")

    public void setErrors(java.util.Collection<ErrorData> errors) {
        // Null clears the field, so getErrors returns null rather than an empty list.
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Copies the collection, so later changes by the caller do not reach this exception. The
        // elements are not copied.
        this.errors = new java.util.ArrayList<ErrorData>(errors);
    }

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     * <p>
     * <b>NOTE:</b> This method appends the values to the existing list (if any). Use {@link #setErrors(java.util.Collection)} or
     * {@link #withErrors(java.util.Collection)} if you want to override the existing values.
     * </p>
     * 
     * @param errors
     *        Contains additional information from the API along with the error
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public TooManyRequestsException withErrors(ErrorData... errors) {
        // Creates the list on first use, then appends in argument order. Existing entries are kept
        // and duplicates are allowed.
        if (this.errors == null) {
            setErrors(new java.util.ArrayList<ErrorData>(errors.length));
        }
        for (ErrorData ele : errors) {
            this.errors.add(ele);
        }
        return this;
    }

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     * 
     * @param errors
     *        Contains additional information from the API along with the error
     * @return Returns a reference to this object so that method calls can be chained together.
     */

    public TooManyRequestsException withErrors(java.util.Collection<ErrorData> errors) {
        setErrors(errors);
        return this;
    }

}
