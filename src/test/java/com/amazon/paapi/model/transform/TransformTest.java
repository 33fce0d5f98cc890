/*
 * Exercises the transform layer without a server. Requests go through
 * GetRecommendationsRequestProtocolMarshaller and are compared as JSON trees. Bodies are read
 * through the SDK's JSON response handler with GetRecommendationsResultJsonUnmarshaller. One test
 * writes an ItemData and reads it back, and another shows which keys reading passes over.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.BrowseNodeSignal;
import com.amazon.paapi.model.Emphasis;
import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResponseGroup;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazon.paapi.model.ItemData;
import com.amazon.paapi.model.ItemSignal;
import com.amazon.paapi.model.KeywordSignal;
import com.amazon.paapi.model.LanguageParam;
import com.amazon.paapi.model.PartnerType;
import com.amazonaws.Request;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.protocol.OperationInfo;
import com.amazonaws.protocol.Protocol;
import com.amazonaws.protocol.ProtocolRequestMarshaller;
import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.protocol.json.JsonOperationMetadata;
import com.amazonaws.protocol.json.SdkJsonProtocolFactory;
import com.amazonaws.util.IOUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

/**
 * The request's wire form, and the reading of answers.
 */
public class TransformTest {

    /**
     * Shared by all tests. Protocol version 1.1 is what gives the application/x-amz-json-1.1
     * Content-Type asserted below.
     */
    private static final SdkJsonProtocolFactory FACTORY = new SdkJsonProtocolFactory(new JsonClientMetadata().withProtocolVersion("1.1"));
    /**
     * Bodies are compared as parsed trees, so key order and spacing do not matter.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Lets JSON be written in Java strings with single quotes. Every single quote becomes a double
     * quote, so the test data must contain no apostrophe.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    private static GetRecommendationsResult read(String body) throws Exception {
        HttpResponse response = new HttpResponse(null, null);
        response.setStatusCode(200);
        response.setContent(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        // withPayloadJson(true) has the whole body parsed by the given unmarshaller. handle
        // returns the SDK's response wrapper, whose result is the parsed object.
        return FACTORY.createResponseHandler(new JsonOperationMetadata().withPayloadJson(true),
                GetRecommendationsResultJsonUnmarshaller.getInstance()).handle(response).getResult();
    }

    @Test
    public void requestIsWrittenWithItsKeysEnumStringsAndNestedSignals() throws Exception {
        // Every field is set, with enum and string forms mixed, and there are two item signals of
        // which only the second has an Emphasis.
        Request<GetRecommendationsRequest> request = new GetRecommendationsRequestProtocolMarshaller(FACTORY).marshall(new GetRecommendationsRequest()
                .withBrowseNodeSignals(new BrowseNodeSignal().withBrowseNodeId("1003").withEmphasis(Emphasis.Restrictive))
                .withItemSignals(new ItemSignal().withASIN("A1"), new ItemSignal().withASIN("A2").withEmphasis(Emphasis.Ignore))
                .withKeywordSignals(new KeywordSignal().withKeyword("space").withEmphasis(Emphasis.Strong))
                .withLanguagesOfPreference("en_US", "es_US").withMarketplace("www.example.com").withPartnerTag("books-20")
                .withPartnerType(PartnerType.Associates).withResponseGroups(GetRecommendationsResponseGroup.Keywords).withResponseGroups("Items")
                .withTextStream("robots").withURL("https://www.example.com/x"));

        assertEquals(HttpMethodName.POST, request.getHttpMethod());
        assertEquals("ProductAdvertisingAPI.GetRecommendations", request.getHeaders().get("X-Amz-Target"));
        assertEquals("application/x-amz-json-1.1", request.getHeaders().get("Content-Type"));
        // The expected body shows enums sent as their strings and response groups kept in the
        // order they were added. The first item signal is written with its ASIN only.
        assertEquals(MAPPER.readTree(json("{'BrowseNodeSignals':[{'BrowseNodeId':'1003','Emphasis':'Restrictive'}],"
                + "'ItemSignals':[{'ASIN':'A1'},{'ASIN':'A2','Emphasis':'Ignore'}],'KeywordSignals':[{'Keyword':'space','Emphasis':'Strong'}],"
                + "'LanguagesOfPreference':['en_US','es_US'],'Marketplace':'www.example.com','PartnerTag':'books-20','PartnerType':'Associates',"
                + "'ResponseGroups':['Keywords','Items'],'TextStream':'robots','URL':'https://www.example.com/x'}")),
                MAPPER.readTree(request.getContent()));
    }

    @Test
    public void itemDataReadsBackWhatItsMarshallerWrites() throws Exception {
        ItemData item = new ItemData().withASIN("A1").withByLine("Ada Quill").withPriceDisplay("$1.00").withProductGroup("Book").withScore(0.5)
                .withTitles(new LanguageParam().withLanguage("en_US").withValue("Stars"), new LanguageParam().withLanguage("es_US").withValue("Estrellas"))
                .withDetailPageURLs(new LanguageParam().withLanguage("en_US").withValue("https://www.example.com/dp/A1"));
        // A binding without an operation identifier is enough to get a marshaller that produces a
        // body; item.marshall writes that body.
        ProtocolRequestMarshaller<GetRecommendationsRequest> marshaller = FACTORY.createProtocolMarshaller(OperationInfo.builder()
                .protocol(Protocol.AWS_JSON).requestUri("/").httpMethodName(HttpMethodName.POST).hasPayloadMembers(true).build(),
                new GetRecommendationsRequest());
        marshaller.startMarshalling();
        item.marshall(marshaller);
        String written = IOUtils.toString(marshaller.finishMarshalling().getContent());

        // The written object becomes the one element of an Items array and is read back. equals
        // needs every field to match, both titles in order included.
        assertEquals(item, read("{\"Items\":[" + written + "]}").getItems().get(0));
    }

    @Test
    public void readingPassesOverUnknownKeysAndTheirNestedValues() throws Exception {
        // Unknown keys at three levels, with values that look like known ones: Extra and Others at
        // the top, More inside an item and Note inside a title. None of NOT1, NOT2, the Score 9 or
        // the keyword "no" may be read.
        GetRecommendationsResult result = read(json("{'Extra':{'Items':[{'ASIN':'NOT1'}],'Score':9},"
                + "'Items':[{'ASIN':'A1','More':{'ASIN':'NOT2','Titles':[{'Value':'x'}]},'Titles':[{'Language':'en_US','Value':'Stars','Note':[1,2]}],"
                + "'Score':0.5},{'ASIN':'A2'}],"
                + "'Others':[{'Keywords':[{'Keyword':'no'}]}],'Keywords':[{'Keyword':'space','Score':1.5}],"
                + "'BrowseNodes':[],'Errors':[{'Code':'ItemNotFound','Message':'gone'}]}"));

        // Exactly two items: the Items array nested under Extra added nothing.
        assertEquals(2, result.getItems().size());
        assertEquals(new ItemData().withASIN("A1").withScore(0.5).withTitles(new LanguageParam().withLanguage("en_US").withValue("Stars")),
                result.getItems().get(0));
        // The second item reads correctly, so passing over More and Note left the parser at the
        // right place for the next element.
        assertEquals(new ItemData().withASIN("A2"), result.getItems().get(1));
        assertEquals(1, result.getKeywords().size());
        assertEquals(Double.valueOf(1.5), result.getKeywords().get(0).getScore());
        // An empty array gives an empty list, not null.
        assertTrue(result.getBrowseNodes().isEmpty());
        assertEquals("gone", result.getErrors().get(0).getMessage());
    }
}
