package com.amazon.paapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AccessDeniedException extends ProductAdvertisingAPIException {
    private static final long serialVersionUID = 1L;

    private List<ErrorData> errors;

    public AccessDeniedException(String message) {
        super(message);
    }

    @JsonProperty("Errors")
    public List<ErrorData> getErrors() {
        return errors;
    }

    @JsonProperty("Errors")
    public void setErrors(Collection<ErrorData> errors) {
        if (errors == null) {
            this.errors = null;
            return;
        }

        // Copies the input, so later changes to the caller's collection do not show here.
        // getErrors, however, returns this internal list itself.
        this.errors = new ArrayList<>(errors);
    }

    /**
     * Appends the given values to the existing list, creating the list first
     * if none is set yet.
     * 
     * @param errors The values to append.
     * @return A pointer to this updated builder object.
     */
    public AccessDeniedException withErrors(ErrorData... errors) {
        if (this.errors == null) {
    	    // A list is created only when none exists, sized to the number of varargs. Otherwise
    	    // the new values are appended to the current list.
    	    setErrors(new ArrayList<ErrorData>(errors.length));
        }
    	    for (ErrorData ele : errors) {
    	        this.errors.add(ele);
    	    }
    	    return this;
    }

    /**
     * Sets the new list of values for this collection builder, overriding any
     * existing values set previously. Calling this method completely replaces
     * any existing values.
     * 
     * @param errors
     *            the new values to use when building this object.
     * @return A pointer to this updated builder object.
     */
    public AccessDeniedException withErrors(Collection<ErrorData> errors) {
        // Replaces the whole list. Passing null clears it.
        setErrors(errors);
        return this;
    }

}
