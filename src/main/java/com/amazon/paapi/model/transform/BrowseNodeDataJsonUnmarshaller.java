/*
 * Maps the two keys of a recommended browse node onto a new BrowseNodeData through the newInstance
 * and unmarshallField hooks it overrides from StructureJsonUnmarshaller.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.BrowseNodeData;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;

/**
 * Reads a BrowseNodeData from its JSON keys BrowseNodeId and Score.
 */
@SdkInternalApi
public class BrowseNodeDataJsonUnmarshaller extends StructureJsonUnmarshaller<BrowseNodeData> {

    /**
     * The class has no fields, so one shared instance serves every call.
     */
    private static final BrowseNodeDataJsonUnmarshaller instance = new BrowseNodeDataJsonUnmarshaller();

    public static BrowseNodeDataJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected BrowseNodeData newInstance() {
        // A fresh object for each JSON object keeps results from sharing state.
        return new BrowseNodeData();
    }

    @Override
    protected void unmarshallField(BrowseNodeData browseNodeData, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        // Keys match only at targetDepth; any other key is skipped and its field stays null.
        if (context.testExpression("BrowseNodeId", targetDepth)) {
            // Steps from the key to its value; without it the key's name would be read as the
            // value.
            context.nextToken();
            browseNodeData.setBrowseNodeId(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("Score", targetDepth)) {
            context.nextToken();
            // A JSON number such as 0.75 becomes the Double 0.75.
            browseNodeData.setScore(context.getUnmarshaller(Double.class).unmarshall(context));
        }
    }

}
