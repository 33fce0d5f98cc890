/*
 * Checks, with no network, the list and equality rules of model objects. It covers how the varargs
 * and collection forms of the with-methods differ. It also checks that equals and hashCode compare
 * each property, treat an enum and its string as the same value, and tell a null list from an
 * empty one.
 */
package com.amazon.paapi.model;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The list and equality rules that requests and results are built and compared by.
 */
public class ModelRulesTest {

    @Test
    public void varargsAppendWhileCollectionsReplaceAndAreCopied() {
        // The list is still mutable after it is passed in. de_DE, added afterwards, never reaches
        // the request, so the collection form keeps its own copy.
        List<String> languages = new ArrayList<String>(Arrays.asList("en_US"));
        GetRecommendationsRequest request = new GetRecommendationsRequest().withLanguagesOfPreference(languages).withLanguagesOfPreference("es_US");
        languages.add("de_DE");
        assertEquals(Arrays.asList("en_US", "es_US"), request.getLanguagesOfPreference());

        // The string and enum forms append to the same list, and Keywords is stored as its string.
        request.withResponseGroups("Items").withResponseGroups(GetRecommendationsResponseGroup.Keywords);
        assertEquals(Arrays.asList("Items", "Keywords"), request.getResponseGroups());
        // The collection form replaces the list built so far.
        request.withResponseGroups(Collections.singletonList("BrowseNodes"));
        assertEquals(Arrays.asList("BrowseNodes"), request.getResponseGroups());

        ItemData item = new ItemData().withTitles(new LanguageParam().withValue("a")).withTitles(new LanguageParam().withValue("b"));
        assertEquals(2, item.getTitles().size());
        GetRecommendationsResult result = new GetRecommendationsResult().withErrors(new ErrorData().withCode("X")).withErrors(new ErrorData());
        assertEquals(2, result.getErrors().size());
    }

    @Test
    public void equalityComparesEveryPropertyAndTellsNullFromEmpty() {
        assertEquals(new ItemSignal().withASIN("A1").withEmphasis(Emphasis.Strong), new ItemSignal().withASIN("A1").withEmphasis("Strong"));
        assertEquals(new GetRecommendationsRequest().withPartnerType(PartnerType.Associates).hashCode(),
                new GetRecommendationsRequest().withPartnerType("Associates").hashCode());
        // An empty list set on purpose makes the object unequal to one that never set the list.
        assertNotEquals(new GetRecommendationsRequest(), new GetRecommendationsRequest().withItemSignals(new ArrayList<ItemSignal>()));
        assertNotEquals(new GetRecommendationsResult(), new GetRecommendationsResult().withItems(new ArrayList<ItemData>()));
        // Order counts: the same two signals in reverse order are not equal.
        assertNotEquals(new GetRecommendationsRequest().withKeywordSignals(new KeywordSignal().withKeyword("a"), new KeywordSignal().withKeyword("b")),
                new GetRecommendationsRequest().withKeywordSignals(new KeywordSignal().withKeyword("b"), new KeywordSignal().withKeyword("a")));

        Object[][] sameAndDifferent = {
                { new ErrorData().withCode("C").withMessage("M"), new ErrorData().withCode("C").withMessage("M"), new ErrorData().withCode("C") },
                { new LanguageParam().withLanguage("en_US").withValue("V"), new LanguageParam().withLanguage("en_US").withValue("V"),
                        new LanguageParam().withLanguage("es_US").withValue("V") },
                { new BrowseNodeData().withBrowseNodeId("1").withScore(0.5), new BrowseNodeData().withBrowseNodeId("1").withScore(0.5),
                        new BrowseNodeData().withBrowseNodeId("1").withScore(0.25) },
                { new KeywordData().withKeyword("k").withScore(1.0), new KeywordData().withKeyword("k").withScore(1.0), new KeywordData().withScore(1.0) },
        };
        // Each row is same, same, different. Inequality is checked in both directions, for example
        // an ErrorData with a message against one without.
        for (Object[] c : sameAndDifferent) {
            assertEquals(c[0], c[1]);
            assertEquals(c[0].hashCode(), c[1].hashCode());
            assertNotEquals(c[0], c[2]);
            assertNotEquals(c[2], c[0]);
        }
    }
}
