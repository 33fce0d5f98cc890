package com.amazon.paapi.model;

/**
 * Service error that also carries the API's Errors list. The list stays null until it is set.
 */
public class RequestExpiredException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Contains additional information from the API along with the error
     * </p>
     */
    private java.util.List<ErrorData> errors;

    /**
     * Constructs a new RequestExpiredException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public RequestExpiredException(String message) {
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
        // Returns the live list. The "Errors" JSON property name is what maps the response field
        // onto this list.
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
        // A null collection clears the list instead of storing an empty one.
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Copies into a new ArrayList, so the caller's collection stays separate. The ErrorData
        // elements are shared.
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

    public RequestExpiredException withErrors(ErrorData... errors) {
        // The varargs form appends to any existing errors and creates the list on first use.
        // Calling it twice keeps both batches.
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

    public RequestExpiredException withErrors(java.util.Collection<ErrorData> errors) {
        setErrors(errors);
        return this;
    }

}
