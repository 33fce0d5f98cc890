/*
 * Builds one recommendations request from an item, a keyword and a browse node signal, sends it
 * through a client aimed at the chosen endpoint, and prints the returned items, browse nodes and
 * keywords, then any errors. Control runs straight through main: read the arguments, build the
 * client, build the request, make one blocking call, print, shut down.
 */
package com.amazon.paapi.example;

import com.amazon.paapi.ProductAdvertisingAPI;
import com.amazon.paapi.ProductAdvertisingAPIClientBuilder;
import com.amazon.paapi.model.BrowseNodeData;
import com.amazon.paapi.model.BrowseNodeSignal;
import com.amazon.paapi.model.Emphasis;
import com.amazon.paapi.model.ErrorData;
import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazon.paapi.model.GetRecommendationsResponseGroup;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazon.paapi.model.ItemData;
import com.amazon.paapi.model.ItemSignal;
import com.amazon.paapi.model.KeywordData;
import com.amazon.paapi.model.KeywordSignal;
import com.amazon.paapi.model.PartnerType;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;

/**
 * Asks for recommendations from an item, a keyword and a browse node signal and prints what comes
 * back. Credentials come from the default chain (AWS_ACCESS_KEY_ID and AWS_SECRET_ACCESS_KEY).
 * Arguments: [endpoint] [partner tag], by default the local stand-in and one of its tags.
 */
public class GetRecommendationsExample {

    public static void main(String[] args) {
        // With one argument, args.length is 1, so the endpoint comes from args[0] and the tag
        // keeps its default; a tag alone can't be given without an endpoint before it.
        String endpoint = args.length > 0 ? args[0] : "http://localhost:8095";
        String partnerTag = args.length > 1 ? args[1] : "books-20";

        // The region passed with the endpoint is the one requests are signed for, whatever host
        // the endpoint names.
        ProductAdvertisingAPI client = ProductAdvertisingAPIClientBuilder.standard()
                .withEndpointConfiguration(new EndpointConfiguration(endpoint, "us-east-1")).build();

        GetRecommendationsRequest request = new GetRecommendationsRequest()
                .withPartnerTag(partnerTag).withPartnerType(PartnerType.Associates).withMarketplace("www.example.com")
                .withItemSignals(new ItemSignal().withASIN("B000SCIFI1"))
                .withKeywordSignals(new KeywordSignal().withKeyword("robots").withEmphasis(Emphasis.Strong))
                .withBrowseNodeSignals(new BrowseNodeSignal().withBrowseNodeId("1003"))
                .withLanguagesOfPreference("en_US")
                .withResponseGroups(GetRecommendationsResponseGroup.Items, GetRecommendationsResponseGroup.BrowseNodes,
                        GetRecommendationsResponseGroup.Keywords);

        // main catches nothing, so an exception from this call ends the program before any
        // printing or shutdown.
        GetRecommendationsResult result = client.getRecommendations(request);
        System.out.println("Items:");
        // Scores print to two places, so 0.8765 shows as 0.88; only the first title of each item
        // is printed.
        for (ItemData item : result.getItems())
            System.out.printf("  %.2f %s %s, %s, %s%n", item.getScore(), item.getASIN(), item.getTitles().get(0).getValue(), item.getByLine(),
                    item.getPriceDisplay());
        System.out.println("Browse nodes:");
        for (BrowseNodeData browseNode : result.getBrowseNodes())
            System.out.printf("  %.2f %s%n", browseNode.getScore(), browseNode.getBrowseNodeId());
        System.out.println("Keywords:");
        for (KeywordData keyword : result.getKeywords())
            System.out.printf("  %.2f %s%n", keyword.getScore(), keyword.getKeyword());
        // Only the Errors list is tested for null; when present, each entry prints as its code and
        // message.
        if (result.getErrors() != null)
            for (ErrorData error : result.getErrors())
                System.out.println("Error: " + error.getCode() + ": " + error.getMessage());
        // Releases the client's resources once all output is printed.
        client.shutdown();
    }
}
