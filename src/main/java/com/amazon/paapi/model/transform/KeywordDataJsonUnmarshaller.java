/*
 * Fills a KeywordData from one element of a Keywords array. It matches Keyword as a string and
 * Score as a Double at the object's own depth. The shared loop in StructureJsonUnmarshaller passes
 * over any other key and its value.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.KeywordData;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;

/**
 * Reads a KeywordData from its JSON keys Keyword and Score.
 */
@SdkInternalApi
public class KeywordDataJsonUnmarshaller extends StructureJsonUnmarshaller<KeywordData> {

    private static final KeywordDataJsonUnmarshaller instance = new KeywordDataJsonUnmarshaller();

    public static KeywordDataJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected KeywordData newInstance() {
        return new KeywordData();
    }

    @Override
    protected void unmarshallField(KeywordData keywordData, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        if (context.testExpression("Keyword", targetDepth)) {
            // Moves onto the value before reading it; the Score branch needs the same step.
            context.nextToken();
            keywordData.setKeyword(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("Score", targetDepth)) {
            context.nextToken();
            keywordData.setScore(context.getUnmarshaller(Double.class).unmarshall(context));
        }
    }

}
