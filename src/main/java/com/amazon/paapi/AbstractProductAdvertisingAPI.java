/*
 * Lets a class implement ProductAdvertisingAPI by overriding only the calls it needs; a method
 * left alone compiles but fails when it is called.
 */
package com.amazon.paapi;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.ResponseMetadata;
import com.amazonaws.regions.Region;

/**
 * Abstract implementation of {@link ProductAdvertisingAPI}. Every method throws
 * UnsupportedOperationException; a subclass overrides the ones it serves.
 */
public class AbstractProductAdvertisingAPI implements ProductAdvertisingAPI {

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected AbstractProductAdvertisingAPI() {
    }

    @Override
    public void setEndpoint(String endpoint) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public void setRegion(Region region) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public GetRecommendationsResult getRecommendations(GetRecommendationsRequest request) {
        // A subclass that answers requests must override this.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        // Code that always shuts a client down needs this overridden too, or cleanup itself
        // throws.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public ResponseMetadata getCachedResponseMetadata(AmazonWebServiceRequest request) {
        throw new java.lang.UnsupportedOperationException();
    }

}
