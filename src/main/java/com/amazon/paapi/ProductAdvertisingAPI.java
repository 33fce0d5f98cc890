package com.amazon.paapi;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.ResponseMetadata;
import com.amazonaws.regions.Region;

/**
 * Product Advertising API provides programmatic access to Amazon product
 * data.
 */
public interface ProductAdvertisingAPI {

    /**
     * The region metadata service name for computing region endpoints. You can use
     * this value to retrieve metadata (such as supported regions) of the service.
     */
    public static final String ENDPOINT_PREFIX = "ProductAdvertisingAPI";

    /**
     * Overrides the default endpoint for this client. Callers can use
     * this method to control which AWS region they want to work with.
     * <p>
     * <b>This method is not threadsafe. An endpoint should be configured when the client is created and before any service
     * requests are made. Changing it afterwards creates inconsistent state and will result in undefined behavior.</b>
     * <p>
     * Callers can pass in just the endpoint or a full URL, including the protocol. If the protocol is not specified
     * here, the default protocol from this client's {@link com.amazonaws.ClientConfiguration} will be used.
     *
     * @param endpoint
     *        The endpoint or a full URL, including the protocol, of the region
     *        specific AWS endpoint this client will communicate with.
     *
     * @throws IllegalArgumentException
     *         If any problems are detected with the specified endpoint.
     *
     * @see ProductAdvertisingAPI#setRegion(Region)
     * @deprecated use {@link ProductAdvertisingAPIClientBuilder#withEndpointConfiguration(EndpointConfiguration)}
     */
    @Deprecated
    void setEndpoint(String endpoint);

    /**
     * An alternative to {@link ProductAdvertisingAPI#setEndpoint(String)}, sets the
     * regional endpoint for this client's service calls. Callers can use this
     * method to control which AWS region they want to work with.
     * <p>
     * <b>This method is not threadsafe. A region should be configured when the
     * client is created and before any service requests are made. Changing it
     * afterwards creates inconsistent state and will result in undefined behavior.
     * </b>
     *
     * @param region
     *        The region this client will communicate with. See
     *        {@link Region#getRegion(com.amazonaws.regions.Regions)} for
     *        accessing a given region. Must not be null and must be a region
     *        where the service is available.
     *
     * @see Region#getRegion(com.amazonaws.regions.Regions)
     * @see Region#createClient(Class,
     *        com.amazonaws.auth.AWSCredentialsProvider,
     *        com.amazonaws.ClientConfiguration)
     * @see Region#isServiceSupported(String)
     * @deprecated use {@link ProductAdvertisingAPIClientBuilder#withRegion(Regions)}
     */
    @Deprecated
    void setRegion(Region region);

    /**
     * Returns recommendations based on the signals provided
     *
     * @param getRecommendationsRequest
     * @return GetRecommendationsResult
     */
     GetRecommendationsResult getRecommendations(GetRecommendationsRequest getRecommendationsRequest);

    /**
     * Shuts down this client object, releasing any resources that might be held
     * open. This is an optional method, and callers are not expected to call it,
     * but can if they want to explicitly release any open resources. Once a client
     * has been shutdown, it should not be used to make any more requests.
     */
    void shutdown();

    /**
     * Returns additional metadata for a previously executed successful request.
     * <p>
     * This is an optional method and does not guarantee for subsequent calls of
     * this API a value would be returned, as the internal cache used for holding
     * this data has a finite size and evicts least recently used metadata when the
     * cache threshold is crossed.
     *
     * @param request
     *        The originally executed request.
     *
     * @return The response metadata for the specified request, or null if none is
     *         available.
     */
    ResponseMetadata getCachedResponseMetadata(AmazonWebServiceRequest request);

}
