package com.amazon.paapi.model.transform;

import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.fasterxml.jackson.core.JsonToken;

import static com.fasterxml.jackson.core.JsonToken.*;

/**
 * Reads one JSON object into a new model object. Each subclass reads the keys it knows; any other
 * key, and whatever it holds, is passed over.
 */
@SdkInternalApi
abstract class StructureJsonUnmarshaller<T> implements Unmarshaller<T, JsonUnmarshallerContext> {

    public T unmarshall(JsonUnmarshallerContext context) throws Exception {
        int originalDepth = context.getCurrentDepth();
        String currentParentElement = context.getCurrentParentElement();
        int targetDepth = originalDepth + 1;

        JsonToken token = context.getCurrentToken();
        if (token == null)
            token = context.nextToken();
        if (token == VALUE_NULL)
            return null;

        T target = newInstance();
        while (token != null) {
            if (token == FIELD_NAME || token == START_OBJECT) {
                unmarshallField(target, context, targetDepth);
            } else if (token == END_ARRAY || token == END_OBJECT) {
                // The object ends where the parser climbs back to the depth it started at.
                if (context.getLastParsedParentElement() == null || context.getLastParsedParentElement().equals(currentParentElement)) {
                    if (context.getCurrentDepth() <= originalDepth)
                        break;
                }
            }
            token = context.nextToken();
        }
        return target;
    }

    protected abstract T newInstance();

    /**
     * Reads the value of the key under the parser, if it is one of this object's keys at the given
     * depth.
     */
    protected abstract void unmarshallField(T target, JsonUnmarshallerContext context, int targetDepth) throws Exception;

}
