/*
 * Writes a BrowseNodeSignal into a request payload by handing its browse-node id and emphasis to a
 * ProtocolMarshaller, each paired with a static binding that names its payload field. Callers
 * reach it through the shared instance from getInstance and then call marshall. That method
 * rejects a null signal and wraps any failure while writing in an SdkClientException.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.BrowseNodeSignal;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

@SdkInternalApi
public class BrowseNodeSignalMarshaller {

    private static final MarshallingInfo<String> BROWSENODEID_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("BrowseNodeId").build();
    private static final MarshallingInfo<String> EMPHASIS_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Emphasis").build();

    private static final BrowseNodeSignalMarshaller instance = new BrowseNodeSignalMarshaller();

    public static BrowseNodeSignalMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(BrowseNodeSignal browseNodeSignal, ProtocolMarshaller protocolMarshaller) {

        // The null check sits before the try block, so its exception reaches the caller as is
        // rather than being rewrapped as a marshalling failure.
        if (browseNodeSignal == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            protocolMarshaller.marshall(browseNodeSignal.getBrowseNodeId(), BROWSENODEID_BINDING);
            protocolMarshaller.marshall(browseNodeSignal.getEmphasis(), EMPHASIS_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
