package com.amazon.paapi.model;

import com.amazonaws.AmazonServiceException;

/**
 * Base type for this API's service errors. It carries only the message; the subclasses add the
 * Errors list.
 */
public class ProductAdvertisingAPIException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a new ProductAdvertisingAPIException with the specified error message.
     *
     * @param message
     *        Describes the error encountered.
     */
    public ProductAdvertisingAPIException(String message) {
        super(message);
    }
}
