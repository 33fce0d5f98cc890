/*
 * Turns a GetRecommendationsRequest into request payload fields by passing each of its ten getter
 * results to a ProtocolMarshaller. Each value goes with a static binding that fixes the field name
 * and the value kind, string or list. The bindings are built once at class load and shared by the
 * single instance returned from getInstance, so marshall keeps no state between calls. A null
 * request is refused up front, and any exception raised while the fields are written is wrapped in
 * an SdkClientException carrying the original message and cause.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

import java.util.List;

@SdkInternalApi
public class GetRecommendationsRequestMarshaller {

    /**
     * The five list bindings use the raw List type, so the element type of each list is not
     * checked here; the getters' lists are passed through whole.
     */
    private static final MarshallingInfo<List> BROWSENODESIGNALS_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("BrowseNodeSignals").build();
    private static final MarshallingInfo<List> ITEMSIGNALS_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ItemSignals").build();
    private static final MarshallingInfo<List> KEYWORDSIGNALS_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("KeywordSignals").build();
    private static final MarshallingInfo<List> LANGUAGESOFPREFERENCE_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("LanguagesOfPreference").build();
    private static final MarshallingInfo<String> MARKETPLACE_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Marketplace").build();
    private static final MarshallingInfo<String> PARTNERTAG_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("PartnerTag").build();
    private static final MarshallingInfo<String> PARTNERTYPE_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("PartnerType").build();
    private static final MarshallingInfo<List> RESPONSEGROUPS_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ResponseGroups").build();
    private static final MarshallingInfo<String> TEXTSTREAM_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("TextStream").build();
    private static final MarshallingInfo<String> URL_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("URL").build();

    /**
     * The class has no instance fields, so this one instance, created at class load, serves every
     * caller.
     */
    private static final GetRecommendationsRequestMarshaller instance = new GetRecommendationsRequestMarshaller();

    public static GetRecommendationsRequestMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(GetRecommendationsRequest getRecommendationsRequest, ProtocolMarshaller protocolMarshaller) {

        // Checked outside the try so the caller sees this argument message, not the wrapped JSON
        // one.
        if (getRecommendationsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        // Fields are handed over one at a time in the order written; if one call throws, the later
        // fields are not written and the whole call fails.
        try {
            protocolMarshaller.marshall(getRecommendationsRequest.getBrowseNodeSignals(), BROWSENODESIGNALS_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getItemSignals(), ITEMSIGNALS_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getKeywordSignals(), KEYWORDSIGNALS_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getLanguagesOfPreference(),
                    LANGUAGESOFPREFERENCE_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getMarketplace(), MARKETPLACE_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getPartnerTag(), PARTNERTAG_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getPartnerType(), PARTNERTYPE_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getResponseGroups(), RESPONSEGROUPS_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getTextStream(), TEXTSTREAM_BINDING);
            protocolMarshaller.marshall(getRecommendationsRequest.getURL(), URL_BINDING);
        } catch (Exception e) {
            // Any exception, checked or unchecked, becomes an SdkClientException; for example a
            // failure whose message is "bad value" reaches the caller as "Unable to marshall
            // request to JSON: bad value", with the original exception kept as the cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
