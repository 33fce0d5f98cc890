/*
 * Stand-in for the product recommendations web service, which cannot be reached from here. It is
 * not the real service: it answers the GetRecommendations call that this library sends, from the
 * accounts in stubs/settings.json and the items in stubs/catalog.json, on loopback only.
 */
package standin;

import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.http.HttpMethodName;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Run as {@code RecommendationsStandIn [settings.json] [port]}; tests call {@link #start(Path, Integer)}.
 */
public class RecommendationsStandIn {

    private static final String TARGET = "ProductAdvertisingAPI.GetRecommendations";
    private static final List<String> EMPHASES = Arrays.asList("Restrictive", "Strong", "Ignore");
    private static final List<String> RESPONSE_GROUPS = Arrays.asList("Items", "BrowseNodes", "Keywords");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, JsonNode> accounts = new HashMap<>();
    private final Map<String, AtomicInteger> used = new ConcurrentHashMap<>();
    private final List<JsonNode> catalog = new ArrayList<>();
    private final HttpServer server;

    /** A failed check: answered with the exception's simple name as the error code. */
    private static class Failure extends Exception {
        final String type;
        final int status;

        Failure(String type, int status, String message) {
            super(message);
            this.type = type;
            this.status = status;
        }
    }

    /**
     * Starts the stand-in on loopback with the given settings, on the given port (0 for a free one)
     * or, when that is null, on the settings' port.
     */
    public static RecommendationsStandIn start(Path settingsFile, Integer port) throws IOException {
        return new RecommendationsStandIn(settingsFile, port);
    }

    private RecommendationsStandIn(Path settingsFile, Integer port) throws IOException {
        JsonNode settings = MAPPER.readTree(settingsFile.toFile());
        for (JsonNode account : settings.get("accounts"))
            accounts.put(account.get("accessKeyId").asText(), account);
        Path catalogFile = settingsFile.toAbsolutePath().resolveSibling(settings.get("catalog").asText());
        for (JsonNode item : MAPPER.readTree(catalogFile.toFile()).get("items"))
            catalog.add(item);
        int bound = port == null ? settings.get("port").asInt() : port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), bound), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        ObjectNode answer;
        int status = 200;
        try {
            answer = recommend(check(exchange, body));
        } catch (Failure failure) {
            status = failure.status;
            answer = MAPPER.createObjectNode();
            answer.put("__type", failure.type);
            answer.put("message", failure.getMessage());
            answer.putArray("Errors").addObject().put("Code", failure.type).put("Message", failure.getMessage());
            exchange.getResponseHeaders().add("x-amzn-ErrorType", failure.type);
        }
        byte[] out = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().add("x-amzn-RequestId", UUID.randomUUID().toString());
        exchange.getResponseHeaders().add("Content-Type", "application/x-amz-json-1.1");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Runs the checks in order and returns the request's JSON when all pass. */
    private JsonNode check(HttpExchange exchange, byte[] body) throws Failure {
        if (!TARGET.equals(exchange.getRequestHeaders().getFirst("X-Amz-Target")))
            throw new Failure("UnknownOperationException", 400, "Unknown operation " + exchange.getRequestHeaders().getFirst("X-Amz-Target"));

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String credential = authorizationPart(authorization, "Credential");
        String signedHeaders = authorizationPart(authorization, "SignedHeaders");
        String signature = authorizationPart(authorization, "Signature");
        if (credential == null || signedHeaders == null || signature == null)
            throw new Failure("IncompleteSignatureException", 400, "Authorization must hold Credential, SignedHeaders and Signature");
        // Credential is accessKeyId/date/region/service/aws4_request.
        String[] scope = credential.split("/");
        JsonNode account = accounts.get(scope[0]);
        if (account == null || scope.length != 5)
            throw new Failure("UnrecognizedClientException", 403, "The access key id is not known");

        Date date = parseDate(exchange.getRequestHeaders().getFirst("X-Amz-Date"));
        if (date == null || Math.abs(date.getTime() - System.currentTimeMillis()) > 15 * 60 * 1000L)
            throw new Failure("RequestExpiredException", 400, "X-Amz-Date is missing or more than 15 minutes from the server's time");

        if (!signature.equals(expectedSignature(exchange, body, signedHeaders, scope, date, account.get("secretKey").asText())))
            throw new Failure("InvalidSignatureException", 403, "The request signature does not match");

        if (used.computeIfAbsent(scope[0], key -> new AtomicInteger()).incrementAndGet() > account.get("quota").asInt())
            throw new Failure("TooManyRequestsException", 429, "The request quota of this access key is used up");

        JsonNode request;
        try {
            request = MAPPER.readTree(body);
        } catch (IOException e) {
            throw new Failure("ValidationException", 400, "The body is not JSON");
        }
        for (String name : new String[] { "PartnerTag", "PartnerType", "Marketplace" })
            if (text(request, name) == null)
                throw new Failure("ValidationException", 400, name + " is required");
        if (!"Associates".equals(text(request, "PartnerType")))
            throw new Failure("ValidationException", 400, "PartnerType must be Associates");
        if (!request.has("ItemSignals") && !request.has("KeywordSignals") && !request.has("BrowseNodeSignals")
                && text(request, "TextStream") == null && text(request, "URL") == null)
            throw new Failure("ValidationException", 400, "Give at least one signal, a TextStream or a URL");
        for (String signals : new String[] { "ItemSignals", "KeywordSignals", "BrowseNodeSignals" })
            for (JsonNode signal : request.path(signals))
                if (signal.has("Emphasis") && !EMPHASES.contains(signal.get("Emphasis").asText()))
                    throw new Failure("ValidationException", 400, "Emphasis " + signal.get("Emphasis").asText() + " is not one of " + EMPHASES);
        for (JsonNode group : request.path("ResponseGroups"))
            if (!RESPONSE_GROUPS.contains(group.asText()))
                throw new Failure("ValidationException", 400, "ResponseGroups value " + group.asText() + " is not one of " + RESPONSE_GROUPS);

        boolean ownTag = false;
        for (JsonNode tag : account.get("partnerTags"))
            ownTag |= tag.asText().equals(text(request, "PartnerTag"));
        if (!ownTag)
            throw new Failure("AccessDeniedException", 403, "PartnerTag " + text(request, "PartnerTag") + " does not belong to this access key");
        return request;
    }

    /** Signs the request again with the key's secret, as the client must have, and returns its signature. */
    private static String expectedSignature(HttpExchange exchange, byte[] body, String signedHeaders, String[] scope, Date date, String secret) {
        DefaultRequest<Void> copy = new DefaultRequest<Void>(scope[3]);
        copy.setHttpMethod(HttpMethodName.fromValue(exchange.getRequestMethod()));
        copy.setEndpoint(URI.create("http://" + exchange.getRequestHeaders().getFirst("Host")));
        copy.setResourcePath(exchange.getRequestURI().getRawPath());
        copy.setContent(new ByteArrayInputStream(body));
        for (String name : signedHeaders.split(";"))
            if (!name.equals("host") && exchange.getRequestHeaders().getFirst(name) != null)
                copy.addHeader(name, exchange.getRequestHeaders().getFirst(name));
        AWS4Signer signer = new AWS4Signer();
        signer.setRegionName(scope[2]);
        signer.setServiceName(scope[3]);
        signer.setOverrideDate(date);
        signer.sign(copy, new BasicAWSCredentials(scope[0], secret));
        return authorizationPart(copy.getHeaders().get("Authorization"), "Signature");
    }

    /** Computes the recommendations that a valid request asks for. */
    private ObjectNode recommend(JsonNode request) {
        ObjectNode answer = MAPPER.createObjectNode();
        Map<JsonNode, Double> weights = new HashMap<>();
        Set<JsonNode> allowed = new HashSet<>(catalog);

        for (JsonNode signal : request.path("ItemSignals")) {
            String asin = signal.path("ASIN").asText();
            JsonNode source = item(asin);
            if (source == null) {
                answer.withArray("Errors").addObject().put("Code", "ItemNotFound").put("Message", "ASIN " + asin + " is not in the catalog");
                continue;
            }
            Set<JsonNode> matches = new HashSet<>();
            for (JsonNode item : catalog)
                if (item != source && !Collections.disjoint(strings(item.get("BrowseNodes")), strings(source.get("BrowseNodes"))))
                    matches.add(item);
            apply(matches, text(signal, "Emphasis"), weights, allowed);
        }
        for (JsonNode signal : request.path("KeywordSignals"))
            apply(holding(words(signal.path("Keyword").asText())), text(signal, "Emphasis"), weights, allowed);
        for (JsonNode signal : request.path("BrowseNodeSignals")) {
            Set<JsonNode> matches = new HashSet<>();
            for (JsonNode item : catalog)
                if (strings(item.get("BrowseNodes")).contains(signal.path("BrowseNodeId").asText()))
                    matches.add(item);
            apply(matches, text(signal, "Emphasis"), weights, allowed);
        }
        List<String> freeWords = words(request.path("TextStream").asText());
        if (text(request, "URL") != null)
            freeWords.addAll(words(URI.create(text(request, "URL")).getPath()));
        for (String word : freeWords)
            apply(holding(Collections.singletonList(word)), null, weights, allowed);

        weights.keySet().retainAll(allowed);
        double best = 0;
        for (double weight : weights.values())
            best = Math.max(best, weight);
        List<JsonNode> ranked = new ArrayList<>(weights.keySet());
        ranked.sort((a, b) -> weights.get(a).equals(weights.get(b)) ? a.get("ASIN").asText().compareTo(b.get("ASIN").asText())
                : Double.compare(weights.get(b), weights.get(a)));

        List<String> groups = strings(request.get("ResponseGroups"));
        if (groups.isEmpty())
            groups.add("Items");
        Map<String, Double> browseNodes = new LinkedHashMap<>();
        Map<String, Double> keywords = new LinkedHashMap<>();
        ArrayNode items = MAPPER.createArrayNode();
        for (JsonNode item : ranked) {
            double score = weights.get(item) / best;
            for (String node : strings(item.get("BrowseNodes")))
                browseNodes.merge(node, score, Double::sum);
            for (String keyword : strings(item.get("Keywords")))
                keywords.merge(keyword, score, Double::sum);
            items.add(describe(item, score, request));
        }
        if (groups.contains("Items"))
            answer.set("Items", items);
        if (groups.contains("BrowseNodes"))
            answer.set("BrowseNodes", scored(browseNodes, "BrowseNodeId"));
        if (groups.contains("Keywords"))
            answer.set("Keywords", scored(keywords, "Keyword"));
        return answer;
    }

    /** Weighs one signal's matches: Ignore leaves it out, Strong counts double, Restrictive also filters. */
    private static void apply(Set<JsonNode> matches, String emphasis, Map<JsonNode, Double> weights, Set<JsonNode> allowed) {
        if ("Ignore".equals(emphasis))
            return;
        for (JsonNode item : matches)
            weights.merge(item, "Strong".equals(emphasis) ? 2.0 : 1.0, Double::sum);
        if ("Restrictive".equals(emphasis))
            allowed.retainAll(matches);
    }

    private ObjectNode describe(JsonNode item, double score, JsonNode request) {
        List<String> languages = new ArrayList<>();
        for (String language : strings(request.get("LanguagesOfPreference")))
            if (item.get("Titles").has(language))
                languages.add(language);
        if (languages.isEmpty())
            languages.add(item.get("Titles").fieldNames().next());
        ObjectNode described = MAPPER.createObjectNode();
        String asin = item.get("ASIN").asText();
        described.put("ASIN", asin);
        described.put("ByLine", item.get("ByLine").asText());
        ArrayNode urls = described.putArray("DetailPageURLs");
        for (String language : languages)
            urls.addObject().put("Language", language).put("Value", "https://" + text(request, "Marketplace") + "/dp/" + asin + "?tag="
                    + text(request, "PartnerTag") + "&language=" + language);
        described.put("PriceDisplay", item.get("PriceDisplay").asText());
        described.put("ProductGroup", item.get("ProductGroup").asText());
        described.put("Score", score);
        ArrayNode titles = described.putArray("Titles");
        for (String language : languages)
            titles.addObject().put("Language", language).put("Value", item.get("Titles").get(language).asText());
        return described;
    }

    private static ArrayNode scored(Map<String, Double> scores, String key) {
        List<Map.Entry<String, Double>> entries = new ArrayList<>(scores.entrySet());
        entries.sort((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : Double.compare(b.getValue(), a.getValue()));
        ArrayNode array = MAPPER.createArrayNode();
        for (Map.Entry<String, Double> entry : entries)
            array.addObject().put(key, entry.getKey()).put("Score", entry.getValue());
        return array;
    }

    /** The items whose titles or keywords hold every one of the given words. */
    private Set<JsonNode> holding(List<String> wanted) {
        Set<JsonNode> matches = new HashSet<>();
        for (JsonNode item : catalog) {
            Set<String> held = new HashSet<>();
            for (JsonNode title : item.get("Titles"))
                held.addAll(words(title.asText()));
            for (String keyword : strings(item.get("Keywords")))
                held.addAll(words(keyword));
            if (!wanted.isEmpty() && held.containsAll(wanted))
                matches.add(item);
        }
        return matches;
    }

    private JsonNode item(String asin) {
        for (JsonNode item : catalog)
            if (item.get("ASIN").asText().equals(asin))
                return item;
        return null;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
            if (!word.isEmpty())
                words.add(word);
        return words;
    }

    private static List<String> strings(JsonNode array) {
        List<String> strings = new ArrayList<>();
        if (array != null)
            for (JsonNode value : array)
                strings.add(value.asText());
        return strings;
    }

    private static String text(JsonNode node, String name) {
        JsonNode value = node.get(name);
        return value == null || value.isNull() || value.asText().isEmpty() ? null : value.asText();
    }

    private static String authorizationPart(String authorization, String name) {
        if (authorization == null)
            return null;
        for (String part : authorization.replaceFirst("^\\S+\\s+", "").split(","))
            if (part.trim().startsWith(name + "="))
                return part.trim().substring(name.length() + 1);
        return null;
    }

    private static Date parseDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return value == null ? null : format.parse(value);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Path settings = Paths.get(args.length > 0 ? args[0] : "stubs/settings.json");
        RecommendationsStandIn standIn = start(settings, args.length > 1 ? Integer.valueOf(args[1]) : null);
        System.out.println("Recommendations stand-in listening on http://localhost:" + standIn.port() + "/ (settings " + settings + ")");
    }
}
