/*
 * Fills an ItemData from one element of an Items array, through the loop that
 * StructureJsonUnmarshaller shares. Each key is tried against the item's keys at the object's own
 * depth and read as a string, a Double or a LanguageParam list. Other keys are passed over. Keys
 * inside a nested unknown object do not match, because they sit deeper than targetDepth.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.ItemData;
import com.amazon.paapi.model.LanguageParam;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.ListUnmarshaller;

/**
 * Reads an ItemData from the keys that ItemDataMarshaller writes.
 */
@SdkInternalApi
public class ItemDataJsonUnmarshaller extends StructureJsonUnmarshaller<ItemData> {

    private static final ItemDataJsonUnmarshaller instance = new ItemDataJsonUnmarshaller();

    public static ItemDataJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected ItemData newInstance() {
        return new ItemData();
    }

    @Override
    protected void unmarshallField(ItemData itemData, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        // testExpression checks the key name together with targetDepth. So an ASIN inside a nested
        // object, as in {"More":{"ASIN":...}}, is not taken for the item's own.
        if (context.testExpression("ASIN", targetDepth)) {
            context.nextToken();
            itemData.setASIN(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("ByLine", targetDepth)) {
            context.nextToken();
            itemData.setByLine(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("DetailPageURLs", targetDepth)) {
            context.nextToken();
            // DetailPageURLs and Titles share the LanguageParam reader, one list entry per element
            // of the array.
            itemData.setDetailPageURLs(new ListUnmarshaller<LanguageParam>(LanguageParamJsonUnmarshaller.getInstance()).unmarshall(context));
        } else if (context.testExpression("PriceDisplay", targetDepth)) {
            context.nextToken();
            itemData.setPriceDisplay(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("ProductGroup", targetDepth)) {
            context.nextToken();
            itemData.setProductGroup(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("Score", targetDepth)) {
            context.nextToken();
            itemData.setScore(context.getUnmarshaller(Double.class).unmarshall(context));
        } else if (context.testExpression("Titles", targetDepth)) {
            context.nextToken();
            itemData.setTitles(new ListUnmarshaller<LanguageParam>(LanguageParamJsonUnmarshaller.getInstance()).unmarshall(context));
        }
    }

}
