package com.amazon.paapi;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.annotation.ThreadSafe;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.DefaultAWSCredentialsProviderChain;
import com.amazonaws.client.AwsAsyncClientParams;
import com.amazonaws.handlers.AsyncHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Client for accessing Product Advertising API asynchronously. Each asynchronous method
 * will return a Java Future object representing the asynchronous operation;
 * overloads which accept an {@link AsyncHandler} can be used to receive
 * notification when an asynchronous operation completes.
 */
@ThreadSafe
public class ProductAdvertisingAPIAsyncClient extends ProductAdvertisingAPIClient implements ProductAdvertisingAPIAsync {
    /**
     * Pool size for constructors given neither an executor nor a configuration. Constructors that
     * take a configuration size the pool from its max connections instead.
     */
    private static final int DEFAULT_THREAD_POOL_SIZE = 50;

    private final ExecutorService executorService;

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API
     * using the default credentials provider chain and an executor service with
     * the default thread pool size.
     *
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#defaultClient()}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient() {
        this(DefaultAWSCredentialsProviderChain.getInstance());
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified client configuration and the default credentials provider chain. The
     * executor service gets one thread per allowed connection.
     *
     * @param clientConfiguration
     *        The client configuration options controlling how this client
     *        connects to Product Advertising API (ex: proxy settings, retry counts, etc).
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withClientConfiguration(ClientConfiguration)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(ClientConfiguration clientConfiguration) {
        // clientConfiguration is dereferenced here before super runs, so null fails with a
        // NullPointerException. Executors.newFixedThreadPool throws IllegalArgumentException when
        // max connections is zero or less.
        this(DefaultAWSCredentialsProviderChain.getInstance(), clientConfiguration, Executors.newFixedThreadPool(clientConfiguration.getMaxConnections()));
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified AWS account credentials and an executor service with the
     * default thread pool size.
     *
     * @param awsCredentials
     *        The AWS credentials (access key ID and secret key) to use when
     *        authenticating with AWS services.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withCredentials(AWSCredentialsProvider)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentials awsCredentials) {
        // This client creates and owns a fixed pool of 50 threads. shutdown() stops it with
        // shutdownNow.
        this(awsCredentials, Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE));
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on
     * Product Advertising API using the specified AWS account credentials and executor
     * service. All service calls made using this client are asynchronous, and
     * will return immediately after validation and before the request is
     * actually sent. The web request of each call will be handled with the
     * given executor service.
     *
     * @param awsCredentials
     *        The AWS credentials (access key ID and secret key) to use when
     *        authenticating with AWS services.
     * @param executorService
     *        ExecutorService for handling asynchronous web requests.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withExecutorFactory(ExecutorFactory)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentials awsCredentials, ExecutorService executorService) {
        // Takes the configuration from configFactory, so the pool size here does not follow that
        // configuration's max connections.
        this(awsCredentials, configFactory.getConfig(), executorService);
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified AWS account credentials, executor service, and client
     * configuration options. All service calls made using this client are
     * asynchronous, and will return immediately after validation and before the
     * request is actually sent. The web request of each call will be handled
     * with the given executor service.
     *
     * @param awsCredentials
     *        The AWS credentials (access key ID and secret key) to use when
     *        authenticating with AWS services.
     * @param clientConfiguration
     *        The client configuration options controlling how this client
     *        connects to Product Advertising API (ex: proxy settings, retry counts, etc).
     * @param executorService
     *        ExecutorService for handling asynchronous web requests.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withClientConfiguration(ClientConfiguration)}
     *             and {@link ProductAdvertisingAPIAsyncClientBuilder#withExecutorFactory(ExecutorFactory)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentials awsCredentials, ClientConfiguration clientConfiguration, ExecutorService executorService) {
        super(awsCredentials, clientConfiguration);
        // The executor is stored as given, not wrapped. shutdown() calls shutdownNow on it, so an
        // executor shared with other work is stopped as well.
        this.executorService = executorService;
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on
     * Product Advertising API using the specified AWS credentials provider. An executor service
     * with default size will be created for handling asynchronous requests.
     *
     * @param awsCredentialsProvider
     *        The AWS credentials provider which will provide credentials to
     *        authenticate requests with AWS services.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withCredentials(AWSCredentialsProvider)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentialsProvider awsCredentialsProvider) {
        this(awsCredentialsProvider, Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE));
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified AWS credentials provider and client configuration options.
     * The executor service gets one thread per allowed connection.
     *
     * @param awsCredentialsProvider
     *        The AWS credentials provider which will provide credentials to
     *        authenticate requests with AWS services.
     * @param clientConfiguration
     *        The client configuration options controlling how this client
     *        connects to Product Advertising API (ex: proxy settings, retry counts, etc).
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withCredentials(AWSCredentialsProvider)},
     *             {@link ProductAdvertisingAPIAsyncClientBuilder#withClientConfiguration(ClientConfiguration)},
     *             and {@link ProductAdvertisingAPIAsyncClientBuilder#withExecutorFactory(ExecutorFactory)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentialsProvider awsCredentialsProvider, ClientConfiguration clientConfiguration) {
        // The pool size follows getMaxConnections. Zero or a negative value makes
        // newFixedThreadPool throw before the client is built.
        this(awsCredentialsProvider, clientConfiguration, Executors.newFixedThreadPool(clientConfiguration.getMaxConnections()));
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified AWS credentials provider and executor service. Default
     * client configuration will be used.
     *
     * @param awsCredentialsProvider
     *        The AWS credentials provider which will provide credentials to
     *        authenticate requests with AWS services.
     * @param executorService
     *        The executor service by which the asynchronous requests will be
     *        handled.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withCredentials(AWSCredentialsProvider)},
     *             and {@link ProductAdvertisingAPIAsyncClientBuilder#withExecutorFactory(ExecutorFactory)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentialsProvider awsCredentialsProvider, ExecutorService executorService) {
        this(awsCredentialsProvider, configFactory.getConfig(), executorService);
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on Product Advertising API using
     * the specified AWS credentials provider, client configuration options, and
     * executor service. All service calls made using this client are
     * asynchronous, and will return immediately after validation and before the
     * request is actually sent.
     *
     * @param awsCredentialsProvider
     *        The AWS credentials provider which will provide credentials to
     *        authenticate requests with AWS services.
     * @param clientConfiguration
     *        The client configuration options controlling how this client
     *        connects to Product Advertising API (ex: proxy settings, retry counts, etc).
     * @param executorService
     *        The executor service by which the asynchronous requests will be
     *        carried out.
     * @deprecated use {@link ProductAdvertisingAPIAsyncClientBuilder#withCredentials(AWSCredentialsProvider)},
     *             {@link ProductAdvertisingAPIAsyncClientBuilder#withClientConfiguration(ClientConfiguration)}
     *             and {@link ProductAdvertisingAPIAsyncClientBuilder#withExecutorFactory(ExecutorFactory)}
     */
    @Deprecated
    public ProductAdvertisingAPIAsyncClient(AWSCredentialsProvider awsCredentialsProvider, ClientConfiguration clientConfiguration, ExecutorService executorService) {
        super(awsCredentialsProvider, clientConfiguration);
        // Same ownership rule as the credentials constructors: this client shuts down whatever
        // executor it is given.
        this.executorService = executorService;
    }

    /**
     * Constructs a new asynchronous client to invoke service methods on
     * Product Advertising API using the specified parameters.
     * <p>
     * All service calls made using this client are asynchronous, and will
     * return immediately after validation and before the request is actually
     * sent.
     *
     * @param asyncClientParams
     *        Object providing client parameters.
     */
    ProductAdvertisingAPIAsyncClient(AwsAsyncClientParams asyncClientParams) {
        super(asyncClientParams);
        // The executor comes from the builder parameters, and this client's shutdown() also stops
        // it.
        this.executorService = asyncClientParams.getExecutor();
    }

    /**
     * Builders are the supported way to construct this client. The AwsAsyncClientParams
     * constructor is package-private and is reached only through
     * ProductAdvertisingAPIAsyncClientBuilder.
     */
    public static ProductAdvertisingAPIAsyncClientBuilder asyncBuilder() {
        return ProductAdvertisingAPIAsyncClientBuilder.standard();
    }

    /**
     * Returns the executor service used by this client to execute async
     * requests.
     *
     * @return The executor service used by this client to execute async
     *         requests.
     */
    public java.util.concurrent.ExecutorService getExecutorService() {
        // This is the live executor, not a copy. Shutting it down directly makes later async calls
        // fail at submit.
        return executorService;
    }

    /**
     * Invokes {@link #getRecommendationsAsync(GetRecommendationsRequest, AsyncHandler)} with a null AsyncHandler.
     */
    @Override
    public Future<GetRecommendationsResult> getRecommendationsAsync(final GetRecommendationsRequest getRecommendationsRequest) {
        return getRecommendationsAsync(getRecommendationsRequest, null);
    }

    @Override
    public Future<GetRecommendationsResult> getRecommendationsAsync(final GetRecommendationsRequest getRecommendationsRequest,
            final AsyncHandler<GetRecommendationsRequest, GetRecommendationsResult> asyncHandler) {
        // Runs on the caller's thread before submission, so its exceptions reach the caller
        // directly and not through the Future. The request it returns is the one executed and
        // handed to onSuccess.
        final GetRecommendationsRequest finalGetRecommendationsRequest = beforeClientExecution(getRecommendationsRequest);

        // ExecutorService.submit throws RejectedExecutionException once the executor is shut down,
        // for example after shutdown().
        return executorService.submit(new Callable<GetRecommendationsResult>() {

            @Override
            public GetRecommendationsResult call() throws Exception {
                GetRecommendationsResult result = null;

                try {
                    result = executeGetRecommendations(finalGetRecommendationsRequest);
                } catch (Exception ex) {
                    if (asyncHandler != null) {
                        // The handler is told before the rethrow, so it sees the failure before
                        // Future.get does. If onError itself throws, that exception replaces ex as
                        // the Future's failure.
                        asyncHandler.onError(ex);
                    }
                    // Without this rethrow the Future would complete normally with a null result.
                    throw ex;
                }

                if (asyncHandler != null) {
                    // Runs on the executor thread before the Future completes. An exception thrown
                    // here fails the Future even though the service call succeeded.
                    asyncHandler.onSuccess(finalGetRecommendationsRequest, result);
                }

                return result;
            }
        });
    }

    /**
     * Shuts down the client, releasing all managed resources. This includes
     * forcibly terminating all pending asynchronous service calls. Clients who
     * wish to give pending asynchronous service calls time to complete should
     * call {@code getExecutorService().shutdown()} followed by
     * {@code getExecutorService().awaitTermination()} prior to calling this
     * method.
     */
    @Override
    public void shutdown() {
        // The base client's resources are released first. shutdownNow then interrupts running
        // calls and drops queued ones, which are cancelled so that their Futures complete.
        super.shutdown();
        for (Runnable dropped : executorService.shutdownNow()) {
            if (dropped instanceof Future) {
                ((Future<?>) dropped).cancel(false);
            }
        }
    }
}
