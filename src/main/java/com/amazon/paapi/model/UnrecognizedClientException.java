package com.amazon.paapi.model;

/**
 * Service error with an Errors list next to the message. The list is null until set.
 */
public class UnrecognizedClientException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     */
    private java.util.List<ErrorData> errors;

    /**
     * Constructs a new UnrecognizedClientException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public UnrecognizedClientException(String message) {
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
        // Returns the stored list, not a copy. The "Errors" JSON property maps onto it.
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
        // Null clears the field; an empty collection leaves an empty list.
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Copies into a new ArrayList, so this exception owns its list. The ErrorData elements are
        // shared.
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

    public UnrecognizedClientException withErrors(ErrorData... errors) {
        // Appends after any existing errors, creating the list lazily. Repeated calls accumulate
        // entries.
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

    public UnrecognizedClientException withErrors(java.util.Collection<ErrorData> errors) {
        setErrors(errors);
        return this;
    }

}
