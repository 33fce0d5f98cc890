/*
 * Builds asynchronous Product Advertising API clients. standard() returns a fresh builder, and
 * defaultClient() calls build() on it with no settings changed. The AWS base builder gathers its
 * settings into an AwsAsyncClientParams and passes it to the protected build overload, which
 * constructs the async client.
 */
package com.amazon.paapi;

import com.amazonaws.ClientConfigurationFactory;
import com.amazonaws.annotation.NotThreadSafe;
import com.amazonaws.client.AwsAsyncClientParams;
import com.amazonaws.client.builder.AwsAsyncClientBuilder;

@NotThreadSafe
public final class ProductAdvertisingAPIAsyncClientBuilder extends
        AwsAsyncClientBuilder<ProductAdvertisingAPIAsyncClientBuilder, ProductAdvertisingAPIAsync> {

    /**
     * One static factory instance supplies configuration defaults to every builder.
     */
    private static final ClientConfigurationFactory CLIENT_CONFIG_FACTORY = new ClientConfigurationFactory();

    /**
     * @return New builder with service defaults.
     */
    public static ProductAdvertisingAPIAsyncClientBuilder standard() {
        return new ProductAdvertisingAPIAsyncClientBuilder();
    }

    /**
     * @return Default async client using the DefaultAWSCredentialsProviderChain and
     *         DefaultAwsRegionProviderChain chain
     */
    public static ProductAdvertisingAPIAsync defaultClient() {
        return standard().build();
    }

    /**
     * Private, so builders come only from standard().
     */
    private ProductAdvertisingAPIAsyncClientBuilder() {
        super(CLIENT_CONFIG_FACTORY);
    }

    @Override
    protected ProductAdvertisingAPIAsync build(AwsAsyncClientParams asyncClientParams) {
        // The client takes its executor service from these params.
        return new ProductAdvertisingAPIAsyncClient(asyncClientParams);
    }
}
