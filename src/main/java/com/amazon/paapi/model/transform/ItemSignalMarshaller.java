/*
 * Writes an ItemSignal into a payload as two string fields, ASIN and Emphasis, through a
 * ProtocolMarshaller using static bindings. One shared instance comes from getInstance, and
 * marshall rejects a null signal and wraps any exception from writing in an SdkClientException.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.ItemSignal;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

@SdkInternalApi
public class ItemSignalMarshaller {

    private static final MarshallingInfo<String> ASIN_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ASIN").build();
    private static final MarshallingInfo<String> EMPHASIS_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Emphasis").build();

    private static final ItemSignalMarshaller instance = new ItemSignalMarshaller();

    public static ItemSignalMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(ItemSignal itemSignal, ProtocolMarshaller protocolMarshaller) {

        if (itemSignal == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            protocolMarshaller.marshall(itemSignal.getASIN(), ASIN_BINDING);
            protocolMarshaller.marshall(itemSignal.getEmphasis(), EMPHASIS_BINDING);
        } catch (Exception e) {
            // The wrapped message keeps the original text after the fixed prefix, so a cause
            // saying "x" becomes "Unable to marshall request to JSON: x", and the cause itself is
            // kept.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
