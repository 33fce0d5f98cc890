/*
 * Writes one KeywordSignal as two string members of the JSON object that the caller's
 * ProtocolMarshaller has open. It neither opens nor closes that object itself. The bindings name
 * the JSON keys, so renaming a key on the wire means changing marshallLocationName here.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.KeywordSignal;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

/**
 * Writes a KeywordSignal's Keyword and Emphasis into the request payload.
 */
@SdkInternalApi
public class KeywordSignalMarshaller {

    private static final MarshallingInfo<String> KEYWORD_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Keyword").build();
    private static final MarshallingInfo<String> EMPHASIS_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Emphasis").build();

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final KeywordSignalMarshaller instance = new KeywordSignalMarshaller();

    public static KeywordSignalMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(KeywordSignal keywordSignal, ProtocolMarshaller protocolMarshaller) {

        // A null signal is refused before anything is written, so the payload gets no partial
        // entry.
        if (keywordSignal == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            protocolMarshaller.marshall(keywordSignal.getKeyword(), KEYWORD_BINDING);
            // Emphasis goes out as a string; a signal built with Emphasis.Strong is sent as
            // "Strong".
            protocolMarshaller.marshall(keywordSignal.getEmphasis(), EMPHASIS_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
