package com.amazon.paapi;

import com.amazonaws.ClientConfigurationFactory;
import com.amazonaws.annotation.NotThreadSafe;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.client.builder.AwsSyncClientBuilder;

/**
 * Holds mutable settings between calls. Use one builder per thread, or call standard() again for
 * each client.
 */
@NotThreadSafe
public final class ProductAdvertisingAPIClientBuilder extends
        AwsSyncClientBuilder<ProductAdvertisingAPIClientBuilder, ProductAdvertisingAPI> {

    /**
     * One factory is shared by every builder of this type and supplies the default configuration.
     */
    private static final ClientConfigurationFactory CLIENT_CONFIG_FACTORY = new ClientConfigurationFactory();

    /**
     * @return New builder with service defaults.
     */
    public static ProductAdvertisingAPIClientBuilder standard() {
        return new ProductAdvertisingAPIClientBuilder();
    }

    /**
     * @return Default sync client using the DefaultAWSCredentialsProviderChain and
     *         DefaultAwsRegionProviderChain chain
     */
    public static ProductAdvertisingAPI defaultClient() {
        // Each call makes a fresh builder and a new client, so repeated calls never return the
        // same instance.
        return standard().build();
    }

    private ProductAdvertisingAPIClientBuilder() {
        super(CLIENT_CONFIG_FACTORY);
    }

    /**
     * Construct a synchronous implementation of ProductAdvertisingAPI using the current builder
     * configuration.
     *
     * @param clientParams Current builder configuration represented as a parameter object.
     * @return Fully configured implementation of ProductAdvertisingAPI.
     */
    @Override
    protected ProductAdvertisingAPI build(AwsSyncClientParams clientParams) {
        // Every build() yields a new client. Settings changed on the builder afterwards do not
        // affect clients already built.
        return new ProductAdvertisingAPIClient(clientParams);
    }

}
