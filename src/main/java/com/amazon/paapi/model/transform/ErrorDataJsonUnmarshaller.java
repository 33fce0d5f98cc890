/*
 * Turns one JSON error entry into an ErrorData by overriding StructureJsonUnmarshaller's
 * newInstance and unmarshallField hooks.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.ErrorData;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;

/**
 * Reads an ErrorData from its JSON keys Code and Message.
 */
@SdkInternalApi
public class ErrorDataJsonUnmarshaller extends StructureJsonUnmarshaller<ErrorData> {

    /**
     * No fields are held, so a single instance is reused.
     */
    private static final ErrorDataJsonUnmarshaller instance = new ErrorDataJsonUnmarshaller();

    public static ErrorDataJsonUnmarshaller getInstance() {
        return instance;
    }

    @Override
    protected ErrorData newInstance() {
        // Each error entry gets its own new object.
        return new ErrorData();
    }

    @Override
    protected void unmarshallField(ErrorData errorData, JsonUnmarshallerContext context, int targetDepth) throws Exception {
        // Only keys at targetDepth count; unknown keys leave both fields null.
        if (context.testExpression("Code", targetDepth)) {
            // Advances past the key so the string read is its value, not its name.
            context.nextToken();
            errorData.setCode(context.getUnmarshaller(String.class).unmarshall(context));
        } else if (context.testExpression("Message", targetDepth)) {
            context.nextToken();
            errorData.setMessage(context.getUnmarshaller(String.class).unmarshall(context));
        }
    }

}
