package com.amazon.paapi;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazonaws.handlers.AsyncHandler;

/**
 * Abstract implementation of {@link ProductAdvertisingAPIAsync}. Convenient method forms
 * pass through to the corresponding overload that takes a request object and an {@link AsyncHandler}.
 */
public class AbstractProductAdvertisingAPIAsync extends AbstractProductAdvertisingAPI implements ProductAdvertisingAPIAsync {

    protected AbstractProductAdvertisingAPIAsync() {
    }

    @Override
    public java.util.concurrent.Future<GetRecommendationsResult> getRecommendationsAsync(GetRecommendationsRequest request) {

        // A null handler means no callback is made.
        return getRecommendationsAsync(request, null);
    }

    @Override
    public java.util.concurrent.Future<GetRecommendationsResult> getRecommendationsAsync(GetRecommendationsRequest request,
            com.amazonaws.handlers.AsyncHandler<GetRecommendationsRequest, GetRecommendationsResult> asyncHandler) {

        // Both async overloads end here, so every async call on this class throws; a subclass has
        // to override this overload for either form to work.
        throw new java.lang.UnsupportedOperationException();
    }
}
