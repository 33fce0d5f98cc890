/*
 * Builds a GetRecommendationsResult from a response body. StructureJsonUnmarshaller.unmarshall
 * walks the tokens and calls unmarshallField for each key. unmarshallField matches the four
 * top-level list keys and hands each array to a ListUnmarshaller built over the element's own
 * unmarshaller. A key absent from the body leaves its list unset, while an empty array gives an
 * empty list.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.BrowseNodeData;
import com.amazon.paapi.model.ErrorData;
import com.amazon.paapi.model.GetRecommendationsResult;
import com.amazon.paapi.model.ItemData;
import com.amazon.paapi.model.KeywordData;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.ListUnmarshaller;

/**
 * Reads the GetRecommendations response body: the lists BrowseNodes, Items, Keywords and Errors.
 */
@SdkInternalApi
public class GetRecommendationsResultJsonUnmarshaller extends StructureJsonUnmarshaller<GetRecommendationsResult> {

    /**
     * One stateless instance serves every response; the state of each parse lives in the context.
     */
    private static final GetRecommendationsResultJsonUnmarshaller instance = new GetRecommendationsResultJsonUnmarshaller();

    public static GetRecommendationsResultJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected GetRecommendationsResult newInstance() {
        return new GetRecommendationsResult();
    }

    @Override
    protected void unmarshallField(GetRecommendationsResult result, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        if (context.testExpression("BrowseNodes", targetDepth)) {
            // Steps from the key to its value, so the list reader starts on the array's opening
            // token. Without this step it would begin at the field name; each branch below does
            // the same.
            context.nextToken();
            result.setBrowseNodes(new ListUnmarshaller<BrowseNodeData>(BrowseNodeDataJsonUnmarshaller.getInstance()).unmarshall(context));
        } else if (context.testExpression("Items", targetDepth)) {
            context.nextToken();
            result.setItems(new ListUnmarshaller<ItemData>(ItemDataJsonUnmarshaller.getInstance()).unmarshall(context));
        } else if (context.testExpression("Keywords", targetDepth)) {
            context.nextToken();
            result.setKeywords(new ListUnmarshaller<KeywordData>(KeywordDataJsonUnmarshaller.getInstance()).unmarshall(context));
        } else if (context.testExpression("Errors", targetDepth)) {
            context.nextToken();
            result.setErrors(new ListUnmarshaller<ErrorData>(ErrorDataJsonUnmarshaller.getInstance()).unmarshall(context));
        }
    }

}
