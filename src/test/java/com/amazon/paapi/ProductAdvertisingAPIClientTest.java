/*
 * Runs the client paths end to end against a local server. The server is started from
 * stubs/settings.json once for the class. Clients are built by ProductAdvertisingAPIClientBuilder
 * and ProductAdvertisingAPIAsyncClientBuilder and point at its port. The tests check result
 * contents and order, delivery through both Future and handler, the mapping of error answers to
 * exception types, clock offset, errors reported beside items, cached metadata, executor shutdown,
 * and the delegation in AbstractProductAdvertisingAPIAsync.
 */
package com.amazon.paapi;

import com.amazon.paapi.model.AccessDeniedException;
import com.amazon.paapi.model.BrowseNodeData;
import com.amazon.paapi.model.BrowseNodeSignal;
import com.amazon.paapi.model.Emphasis;
import com.amazon.paapi.model.ErrorData;
import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResponseGroup;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazon.paapi.model.InvalidSignatureException;
import com.amazon.paapi.model.ItemData;
import com.amazon.paapi.model.ItemSignal;
import com.amazon.paapi.model.KeywordData;
import com.amazon.paapi.model.KeywordSignal;
import com.amazon.paapi.model.LanguageParam;
import com.amazon.paapi.model.PartnerType;
import com.amazon.paapi.model.ProductAdvertisingAPIException;
import com.amazon.paapi.model.RequestExpiredException;
import com.amazon.paapi.model.TooManyRequestsException;
import com.amazon.paapi.model.UnrecognizedClientException;
import com.amazon.paapi.model.ValidationException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.client.builder.ExecutorFactory;
import com.amazonaws.handlers.AsyncHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.RecommendationsStandIn;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * Each job of the clients, run through the builders against the stand-in service.
 */
public class ProductAdvertisingAPIClientTest {

    /**
     * The key pair the service accepts. The error test varies one half at a time to draw
     * UnrecognizedClientException or InvalidSignatureException.
     */
    private static final String KEY = "AKIDSTANDINEXAMPLE1";
    private static final String SECRET = "standin-secret-key-1";

    private static RecommendationsStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Set by startStandIn before any test runs and stopped after the last one. Every endpoint
        // below takes its port from standIn.port(), not from the argument given here.
        standIn = RecommendationsStandIn.start(Paths.get("stubs/settings.json"), 0);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Builds a fresh synchronous client for a given key pair. MaxErrorRetry 0 lets the first error
     * answer reach the test as its exception, so a 429 is not retried away. us-east-1 is the
     * signing region.
     */
    private static ProductAdvertisingAPI client(String key, String secret) {
        return ProductAdvertisingAPIClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(key, secret)))
                .withClientConfiguration(new ClientConfiguration().withMaxErrorRetry(0))
                .withEndpointConfiguration(new EndpointConfiguration("http://localhost:" + standIn.port(), "us-east-1")).build();
    }

    /**
     * Returns the builder unbuilt, so a test can add an executor factory first. Unlike client, it
     * keeps the default retry settings.
     */
    private static ProductAdvertisingAPIAsyncClientBuilder asyncBuilder() {
        return ProductAdvertisingAPIAsyncClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(KEY, SECRET)))
                .withEndpointConfiguration(new EndpointConfiguration("http://localhost:" + standIn.port(), "us-east-1"));
    }

    /**
     * A new request on each call, so tests can add signals to it or clone it without touching each
     * other's requests.
     */
    private static GetRecommendationsRequest request() {
        return new GetRecommendationsRequest().withPartnerTag("books-20").withPartnerType(PartnerType.Associates).withMarketplace("www.example.com");
    }

    /**
     * Keeps the order of result.getItems(). A result with no Items list throws
     * NullPointerException here.
     */
    private static List<String> asins(GetRecommendationsResult result) {
        List<String> asins = new ArrayList<String>();
        for (ItemData item : result.getItems())
            asins.add(item.getASIN());
        return asins;
    }

    @Test
    public void getRecommendationsReturnsItemsBrowseNodesAndKeywordsInOrder() {
        GetRecommendationsResult result = client(KEY, SECRET).getRecommendations(request()
                .withItemSignals(new ItemSignal().withASIN("B000SCIFI1"))
                .withKeywordSignals(new KeywordSignal().withKeyword("robots").withEmphasis(Emphasis.Strong))
                .withBrowseNodeSignals(new BrowseNodeSignal().withBrowseNodeId("1003"))
                .withLanguagesOfPreference("es_US")
                .withResponseGroups(GetRecommendationsResponseGroup.Items, GetRecommendationsResponseGroup.BrowseNodes,
                        GetRecommendationsResponseGroup.Keywords));

        // The expected order is the service's ranking, not the order of the signals. B000SCIFI1,
        // the item that was signalled, is absent from the list.
        assertEquals(Arrays.asList("B000SCIFI3", "B000GADGT2", "B000GADGT1", "B000MUSIC2", "B000MYSTR2", "B000SCIFI2"), asins(result));
        // Compared with equals, so every field of the first item must match. Its title and detail
        // URL come back in es_US, the language asked for.
        assertEquals(new ItemData().withASIN("B000SCIFI3").withByLine("Otto Brenner").withPriceDisplay("$9.99").withProductGroup("Book")
                .withScore(1.0).withTitles(new LanguageParam().withLanguage("es_US").withValue("Robots de Marte"))
                .withDetailPageURLs(new LanguageParam().withLanguage("es_US")
                        .withValue("https://www.example.com/dp/B000SCIFI3?tag=books-20&language=es_US")), result.getItems().get(0));
        assertEquals(0.75, result.getItems().get(1).getScore(), 1e-9);
        assertEquals(new BrowseNodeData().withBrowseNodeId("1003").withScore(2.0), result.getBrowseNodes().get(0));
        assertEquals(new KeywordData().withKeyword("robots").withScore(1.75), result.getKeywords().get(0));
        assertEquals(7, result.getBrowseNodes().size());
        // The answer carried no Errors key, so the list stays null rather than empty;
        // ModelRulesTest shows the two are told apart.
        assertNull(result.getErrors());
    }

    @Test
    public void getRecommendationsAsyncAnswersThroughFutureAndHandler() throws Exception {
        ProductAdvertisingAPIAsync client = asyncBuilder().build();
        GetRecommendationsRequest request = request().withKeywordSignals(new KeywordSignal().withKeyword("cooking"));
        // The one-argument form, waited on through the Future with a ten-second bound.
        assertEquals(Arrays.asList("B000COOKB1", "B000COOKB2", "B000GADGT3"), asins(client.getRecommendationsAsync(request).get(10, TimeUnit.SECONDS)));

        // These futures carry the handler's callbacks from the executor's thread to the test
        // thread. The test thread then waits on them with a bound instead of sleeping.
        final CompletableFuture<Object[]> succeeded = new CompletableFuture<Object[]>();
        final CompletableFuture<Exception> failed = new CompletableFuture<Exception>();
        AsyncHandler<GetRecommendationsRequest, GetRecommendationsResult> handler = new AsyncHandler<GetRecommendationsRequest, GetRecommendationsResult>() {
            public void onError(Exception exception) {
                failed.complete(exception);
            }

            public void onSuccess(GetRecommendationsRequest request, GetRecommendationsResult result) {
                succeeded.complete(new Object[] { request, result });
            }
        };
        Future<GetRecommendationsResult> future = client.getRecommendationsAsync(request, handler);
        // assertSame: the handler gets the very request object that was passed in. The Future then
        // yields the same result object that was handed to onSuccess.
        assertSame(request, succeeded.get(10, TimeUnit.SECONDS)[0]);
        assertSame(future.get(), succeeded.get()[1]);

        // A clone with partner tag music-20 draws AccessDeniedException. The same handler is
        // reused, and its failed future is still open because the first call succeeded.
        future = client.getRecommendationsAsync(request.clone().withPartnerTag("music-20"), handler);
        assertTrue(failed.get(10, TimeUnit.SECONDS) instanceof AccessDeniedException);
        // The Future fails too, with an ExecutionException wrapping the very exception that
        // onError received.
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(failed.get(), e.getCause());
        }
        client.shutdown();
    }

    @Test
    public void serviceErrorsArriveAsTheirTypesWithTheirErrors() {
        GetRecommendationsRequest valid = request().withKeywordSignals(new KeywordSignal().withKeyword("space"));
        // Each row holds a client, a request, the expected exception class and the HTTP status. An
        // unknown key and a wrong secret give 403s of different types. The second known key pair
        // gives 429. A request without a marketplace gives 400, and partner tag music-20 gives a
        // 403 of type AccessDeniedException.
        Object[][] cases = {
                { client("AKIDNOTKNOWN", SECRET), valid, UnrecognizedClientException.class, 403 },
                { client(KEY, "not-the-secret"), valid, InvalidSignatureException.class, 403 },
                { client("AKIDSTANDINEXAMPLE2", "standin-secret-key-2"), valid, TooManyRequestsException.class, 429 },
                { client(KEY, SECRET), valid.clone().withMarketplace(null), ValidationException.class, 400 },
                { client(KEY, SECRET), valid.clone().withPartnerTag("music-20"), AccessDeniedException.class, 403 },
        };
        for (Object[] c : cases) {
            try {
                ((ProductAdvertisingAPI) c[0]).getRecommendations((GetRecommendationsRequest) c[1]);
                fail("expected " + c[2]);
            } catch (ProductAdvertisingAPIException e) {
                assertEquals(c[2], e.getClass());
                // The error code is the simple class name, for example ValidationException for the
                // fourth row.
                assertEquals(((Class<?>) c[2]).getSimpleName(), e.getErrorCode());
                assertEquals(c[3], e.getStatusCode());
                assertNotNull(e.getRequestId());
                // The first entry of the body's Errors list repeats the code and message carried
                // by the exception.
                List<ErrorData> errors = errorsOf(e);
                assertEquals(e.getErrorCode(), errors.get(0).getCode());
                assertEquals(e.getErrorMessage(), errors.get(0).getMessage());
            }
        }
    }

    /**
     * Looks getErrors up on the runtime class of e, so it reaches whichever subclass declares it.
     * A class without that method fails the test with an AssertionError wrapping the reflection
     * failure.
     */
    private static List<ErrorData> errorsOf(ProductAdvertisingAPIException e) {
        try {
            @SuppressWarnings("unchecked")
            List<ErrorData> errors = (List<ErrorData>) e.getClass().getMethod("getErrors").invoke(e);
            return errors;
        } catch (ReflectiveOperationException reflection) {
            throw new AssertionError(reflection);
        }
    }

    @Test
    public void aClockFarFromTheServicesFailsAsRequestExpired() {
        // Built by constructor and setEndpoint rather than the builder, with no retries, so the
        // first RequestExpired answer reaches the test.
        ProductAdvertisingAPIClient client = new ProductAdvertisingAPIClient(new BasicAWSCredentials(KEY, SECRET),
                new ClientConfiguration().withMaxErrorRetry(0));
        client.setEndpoint("http://localhost:" + standIn.port());
        // Offsets the client's clock by 3600 seconds, one hour, so the signed time lies far from
        // the service's.
        client.setTimeOffset(3600);
        try {
            client.getRecommendations(request().withTextStream("space"));
            fail();
        } catch (RequestExpiredException e) {
            assertEquals("RequestExpiredException", errorsOf(e).get(0).getCode());
        }
    }

    @Test
    public void unknownAsinIsReportedBesideTheItems() {
        // One unknown and one known ASIN. The known one still yields items, and the unknown one
        // comes back as a single ItemNotFound error that names it.
        GetRecommendationsResult result = client(KEY, SECRET).getRecommendations(request()
                .withItemSignals(new ItemSignal().withASIN("B000NOSUCH"), new ItemSignal().withASIN("B000COOKB1")));
        assertEquals(Arrays.asList("B000COOKB2", "B000GADGT3"), asins(result));
        assertEquals(1, result.getErrors().size());
        assertEquals("ItemNotFound", result.getErrors().get(0).getCode());
        assertTrue(result.getErrors().get(0).getMessage().contains("B000NOSUCH"));
        // No BrowseNodes key came back, so that list stays null.
        assertNull(result.getBrowseNodes());
    }

    @Test
    public void cachedResponseMetadataHoldsTheRequestId() {
        // One client serves both steps, because the metadata cache belongs to the client and is
        // looked up by the request object.
        ProductAdvertisingAPI client = client(KEY, SECRET);
        GetRecommendationsRequest request = request().withURL("https://www.example.com/reviews/telescope");
        assertNull(client.getCachedResponseMetadata(request));
        client.getRecommendations(request);
        // After the call, the metadata holds a 36-character request id of hex digits and dashes,
        // the length of a UUID in its usual text form.
        assertTrue(client.getCachedResponseMetadata(request).getRequestId().matches("[0-9a-f-]{36}"));
    }

    @Test
    public void asyncShutdownStopsItsExecutorAndCancelsQueuedCalls() {
        // A single-thread executor, so one blocked task holds up every task after it.
        ProductAdvertisingAPIAsyncClient client = (ProductAdvertisingAPIAsyncClient) asyncBuilder().withExecutorFactory(new ExecutorFactory() {
            public ExecutorService newExecutor() {
                return Executors.newSingleThreadExecutor();
            }
        }).build();
        // Never counted down. The task below waits forever on it and keeps the only thread busy,
        // so the recommendations call stays in the queue.
        final CountDownLatch never = new CountDownLatch(1);
        client.getExecutorService().submit(new Callable<Void>() {
            public Void call() throws Exception {
                never.await();
                return null;
            }
        });
        Future<GetRecommendationsResult> queued = client.getRecommendationsAsync(request().withTextStream("space"));
        // Shutdown must both stop the executor and cancel the call that never started.
        client.shutdown();
        assertTrue(client.getExecutorService().isShutdown());
        assertTrue(queued.isCancelled());
    }

    @Test
    public void abstractAsyncOneArgumentFormReachesTheOverride() throws Exception {
        final GetRecommendationsResult answer = new GetRecommendationsResult();
        // Overrides only the two-argument form. The one-argument call must reach it with a null
        // handler, and the completed future hands back the same result object.
        ProductAdvertisingAPIAsync api = new AbstractProductAdvertisingAPIAsync() {
            @Override
            public Future<GetRecommendationsResult> getRecommendationsAsync(GetRecommendationsRequest request,
                    AsyncHandler<GetRecommendationsRequest, GetRecommendationsResult> asyncHandler) {
                assertNull(asyncHandler);
                return CompletableFuture.completedFuture(answer);
            }
        };
        assertSame(answer, api.getRecommendationsAsync(new GetRecommendationsRequest()).get());
    }
}
