package com.amazon.paapi.model;

/**
 * Service error with an Errors list next to the message. The list is null unless set.
 */
public class UnknownOperationException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     */
    private java.util.List<ErrorData> errors;

    /**
     * Constructs a new UnknownOperationException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public UnknownOperationException(String message) {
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
        // Returns the live list; callers adding to it change this exception. It is bound to the
        // "Errors" JSON property.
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
        // A null collection resets the field to null instead of to an empty list.
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Stores a fresh ArrayList copy, so the caller's collection can change freely afterward.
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

    public UnknownOperationException withErrors(ErrorData... errors) {
        // Appends instead of replacing. The list is created on the first call, sized to the
        // arguments.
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

    public UnknownOperationException withErrors(java.util.Collection<ErrorData> errors) {
        setErrors(errors);
        return this;
    }

}
