/*
 * Fills a LanguageParam, a pair of strings, from an element of a Titles or DetailPageURLs array.
 * It matches Language and Value at the object's own depth and passes over anything else, such as a
 * nested array under an unknown key.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.LanguageParam;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;

/**
 * Reads a LanguageParam from its JSON keys Language and Value.
 */
@SdkInternalApi
public class LanguageParamJsonUnmarshaller extends StructureJsonUnmarshaller<LanguageParam> {

    /**
     * The one shared instance; ItemDataJsonUnmarshaller reuses it for both of its lists.
     */
    private static final LanguageParamJsonUnmarshaller instance = new LanguageParamJsonUnmarshaller();

    public static LanguageParamJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected LanguageParam newInstance() {
        return new LanguageParam();
    }

    @Override
    protected void unmarshallField(LanguageParam languageParam, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        if (context.testExpression("Language", targetDepth)) {
            context.nextToken();
            languageParam.setLanguage(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("Value", targetDepth)) {
            context.nextToken();
            languageParam.setValue(context.getUnmarshaller(String.class).unmarshall(context));
        }
    }

}
