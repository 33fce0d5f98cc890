package com.amazon.paapi;

import com.amazon.paapi.model.AccessDeniedException;
import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazon.paapi.model.IncompleteSignatureException;
import com.amazon.paapi.model.InvalidSignatureException;
import com.amazon.paapi.model.ProductAdvertisingAPIException;
import com.amazon.paapi.model.RequestExpiredException;
import com.amazon.paapi.model.TooManyRequestsException;
import com.amazon.paapi.model.UnknownOperationException;
import com.amazon.paapi.model.UnrecognizedClientException;
import com.amazon.paapi.model.ValidationException;
import com.amazon.paapi.model.transform.GetRecommendationsRequestProtocolMarshaller;
import com.amazon.paapi.model.transform.GetRecommendationsResultJsonUnmarshaller;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.AmazonWebServiceResponse;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.ClientConfigurationFactory;
import com.amazonaws.Request;
import com.amazonaws.Response;
import com.amazonaws.ResponseMetadata;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.annotation.ThreadSafe;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.HttpResponseHandler;
import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.protocol.json.JsonErrorResponseMetadata;
import com.amazonaws.protocol.json.JsonErrorShapeMetadata;
import com.amazonaws.protocol.json.JsonOperationMetadata;
import com.amazonaws.protocol.json.SdkJsonProtocolFactory;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.AWSRequestMetrics;
import com.amazonaws.util.AWSRequestMetrics.Field;
import com.amazonaws.util.CredentialUtils;

/**
 * Client for accessing Product Advertising API. All service calls made using this client are
 * blocking, and will not return until the service call completes.
 * <p>
 * Requests go out as AWS JSON 1.1, signed with Signature Version 4 under the signing name
 * {@link #ENDPOINT_PREFIX}. An error answer whose code names one of the service's exceptions is
 * thrown as that class; any other is thrown as {@link ProductAdvertisingAPIException}.
 */
@ThreadSafe
public class ProductAdvertisingAPIClient extends AmazonWebServiceClient implements ProductAdvertisingAPI {

    /**
     * Supplies the default configuration for the constructors that are given none.
     */
    protected static final ClientConfigurationFactory configFactory = new ClientConfigurationFactory();

    private final AWSCredentialsProvider awsCredentialsProvider;

    private final SdkJsonProtocolFactory protocolFactory = new SdkJsonProtocolFactory(new JsonClientMetadata().withProtocolVersion("1.1")
            .withSupportsCbor(false).withSupportsIon(false)
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("AccessDeniedException").withModeledClass(AccessDeniedException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("IncompleteSignatureException").withModeledClass(IncompleteSignatureException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("InvalidSignatureException").withModeledClass(InvalidSignatureException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("RequestExpiredException").withModeledClass(RequestExpiredException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("TooManyRequestsException").withModeledClass(TooManyRequestsException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("UnknownOperationException").withModeledClass(UnknownOperationException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("UnrecognizedClientException").withModeledClass(UnrecognizedClientException.class))
            .addErrorMetadata(new JsonErrorShapeMetadata().withErrorCode("ValidationException").withModeledClass(ValidationException.class))
            .withBaseServiceExceptionClass(ProductAdvertisingAPIException.class));

    /**
     * Both handlers keep no per-call state, so one of each serves every call.
     */
    private final HttpResponseHandler<AmazonWebServiceResponse<GetRecommendationsResult>> responseHandler = protocolFactory.createResponseHandler(
            new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false), GetRecommendationsResultJsonUnmarshaller.getInstance());

    private final HttpResponseHandler<AmazonServiceException> errorResponseHandler = protocolFactory
            .createErrorResponseHandler(new JsonErrorResponseMetadata());

    /**
     * Constructs a new client to invoke service methods on Product Advertising API using the
     * specified AWS account credentials and client configuration options.
     *
     * @deprecated use {@link ProductAdvertisingAPIClientBuilder#withCredentials(AWSCredentialsProvider)} and
     *             {@link ProductAdvertisingAPIClientBuilder#withClientConfiguration(ClientConfiguration)}
     */
    @Deprecated
    public ProductAdvertisingAPIClient(AWSCredentials awsCredentials, ClientConfiguration clientConfiguration) {
        this(new AWSStaticCredentialsProvider(awsCredentials), clientConfiguration);
    }

    /**
     * Constructs a new client to invoke service methods on Product Advertising API using the
     * specified AWS credentials provider and client configuration options.
     *
     * @deprecated use {@link ProductAdvertisingAPIClientBuilder#withCredentials(AWSCredentialsProvider)} and
     *             {@link ProductAdvertisingAPIClientBuilder#withClientConfiguration(ClientConfiguration)}
     */
    @Deprecated
    public ProductAdvertisingAPIClient(AWSCredentialsProvider awsCredentialsProvider, ClientConfiguration clientConfiguration) {
        super(clientConfiguration);
        this.awsCredentialsProvider = awsCredentialsProvider;
        init();
        // The builders set the endpoint or region they are given; these constructors take the
        // default region's.
        configureRegion(Regions.DEFAULT_REGION);
    }

    /**
     * Constructs a new client using the specified parameters; reached through the builders.
     */
    ProductAdvertisingAPIClient(AwsSyncClientParams clientParams) {
        super(clientParams);
        this.awsCredentialsProvider = clientParams.getCredentialsProvider();
        init();
    }

    private void init() {
        setServiceNameIntern(ENDPOINT_PREFIX);
        setEndpointPrefix(ENDPOINT_PREFIX);
    }

    @Override
    public GetRecommendationsResult getRecommendations(GetRecommendationsRequest request) {
        request = beforeClientExecution(request);
        return executeGetRecommendations(request);
    }

    @SdkInternalApi
    final GetRecommendationsResult executeGetRecommendations(GetRecommendationsRequest getRecommendationsRequest) {

        ExecutionContext executionContext = createExecutionContext(getRecommendationsRequest);
        AWSRequestMetrics awsRequestMetrics = executionContext.getAwsRequestMetrics();
        awsRequestMetrics.startEvent(Field.ClientExecuteTime);
        Request<GetRecommendationsRequest> request = null;
        Response<GetRecommendationsResult> response = null;

        try {
            awsRequestMetrics.startEvent(Field.RequestMarshallTime);
            try {
                request = new GetRecommendationsRequestProtocolMarshaller(protocolFactory).marshall(super.beforeMarshalling(getRecommendationsRequest));
                request.setAWSRequestMetrics(awsRequestMetrics);
            } finally {
                awsRequestMetrics.endEvent(Field.RequestMarshallTime);
            }

            request.setEndpoint(endpoint);
            request.setTimeOffset(timeOffset);
            executionContext.setCredentialsProvider(CredentialUtils.getCredentialsProvider(request.getOriginalRequest(), awsCredentialsProvider));

            response = client.execute(request, responseHandler, errorResponseHandler, executionContext);

            return response.getAwsResponse();

        } finally {
            endClientExecution(awsRequestMetrics, request, response);
        }
    }

    /**
     * Returns additional metadata for a previously executed successful request, typically used for
     * debugging issues where a service isn't acting as expected. This data isn't considered part
     * of the result data returned by an operation, so it's available through this separate,
     * diagnostic interface.
     *
     * @param request
     *        The originally executed request
     * @return The response metadata for the specified request, or null if none is available.
     */
    @Override
    public ResponseMetadata getCachedResponseMetadata(AmazonWebServiceRequest request) {
        return client.getResponseMetadataForRequest(request);
    }

}
