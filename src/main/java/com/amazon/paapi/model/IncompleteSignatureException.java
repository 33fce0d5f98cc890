/*
 * Extends ProductAdvertisingAPIException with a list of ErrorData beside its message; getErrors
 * and setErrors are bound to the JSON property "Errors" so Jackson can read and fill the list.
 */
package com.amazon.paapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IncompleteSignatureException extends ProductAdvertisingAPIException
{

    private static final long serialVersionUID = 1L;

    private List<ErrorData> errors;


    public IncompleteSignatureException(String message)
    {
        super(message);
    }

    @JsonProperty("Errors")
    public List<ErrorData> getErrors()
    {
        return this.errors;
    }

    @JsonProperty("Errors")
    public void setErrors(Collection<ErrorData> errors)
    {
        if (errors == null)
        {
            this.errors = null;
            return;
        }

        // Stores a new ArrayList built from the argument, so later changes to the caller's
        // collection do not reach this exception; passing null clears the list.
        this.errors = new ArrayList<ErrorData>(errors);
    }

    public IncompleteSignatureException withErrors(ErrorData... errors)
    {
        // Appends rather than replaces: an empty list is made only when none exists, so two calls
        // with one element each leave two entries.
        if (this.errors == null)
        {
            setErrors(new ArrayList<ErrorData>(errors.length));
        }
        for (ErrorData ele : errors)
        {
            this.errors.add(ele);
        }
        return this;
    }

    public IncompleteSignatureException withErrors(Collection<ErrorData> errors)
    {
        setErrors(errors);
        return this;
    }

}
