/*
 * Writes a LanguageParam's two strings as keys of the JSON object the caller's ProtocolMarshaller
 * has open. It uses the names Language and Value, which LanguageParamJsonUnmarshaller also
 * matches, so the two classes must change together.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.LanguageParam;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

/**
 * Writes a LanguageParam's Language and Value into the request payload.
 */
@SdkInternalApi
public class LanguageParamMarshaller {

    private static final MarshallingInfo<String> LANGUAGE_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Language").build();
    private static final MarshallingInfo<String> VALUE_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Value").build();

    private static final LanguageParamMarshaller instance = new LanguageParamMarshaller();

    public static LanguageParamMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(LanguageParam languageParam, ProtocolMarshaller protocolMarshaller) {

        // Null is refused before any write, with the same message the other marshallers use for
        // this case.
        if (languageParam == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            protocolMarshaller.marshall(languageParam.getLanguage(), LANGUAGE_BINDING);
            protocolMarshaller.marshall(languageParam.getValue(), VALUE_BINDING);
        } catch (Exception e) {
            // Any failure while writing, from the getters or from the protocol marshaller, becomes
            // SdkClientException with the original as its cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
