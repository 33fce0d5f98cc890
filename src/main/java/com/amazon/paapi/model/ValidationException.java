package com.amazon.paapi.model;

/**
 * Service error with an Errors list next to the message. The list is null until set.
 */
public class ValidationException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     */
    private java.util.List<ErrorData> errors;

    /**
     * Constructs a new ValidationException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public ValidationException(String message) {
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
        // Returns the live list. The "Errors" JSON property name binds the response field to it.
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
        // A null collection clears the list, so getErrors then returns null.
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Copies the given collection into a new ArrayList. The elements themselves are shared.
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

    public ValidationException withErrors(ErrorData... errors) {
        // Appends to existing errors and creates the list on first use. Order and duplicates are
        // kept.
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

    public ValidationException withErrors(java.util.Collection<ErrorData> errors) {
        setErrors(errors);
        return this;
    }

}
