/*
 * Writes an ItemData record into a payload through a ProtocolMarshaller, pairing each of its seven
 * getters with a static binding that sets the payload field name and its kind. ASIN, ByLine,
 * PriceDisplay and ProductGroup are strings, DetailPageURLs and Titles are lists, and Score is a
 * double. The class holds no instance fields, so getInstance hands out one object built at class
 * load. marshall refuses a null record and wraps any exception raised during writing in an
 * SdkClientException.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.ItemData;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;

import java.util.List;

@SdkInternalApi
public class ItemDataMarshaller {

    private static final MarshallingInfo<String> ASIN_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ASIN").build();
    private static final MarshallingInfo<String> BYLINE_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ByLine").build();
    private static final MarshallingInfo<List> DETAILPAGEURLS_BINDING = MarshallingInfo
            .builder(MarshallingType.LIST).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("DetailPageURLs").build();
    private static final MarshallingInfo<String> PRICEDISPLAY_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("PriceDisplay").build();
    private static final MarshallingInfo<String> PRODUCTGROUP_BINDING = MarshallingInfo
            .builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ProductGroup").build();
    /**
     * Score is the only numeric binding, marshalled with the DOUBLE type rather than as a string.
     */
    private static final MarshallingInfo<Double> SCORE_BINDING = MarshallingInfo.builder(MarshallingType.DOUBLE)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Score").build();
    private static final MarshallingInfo<List> TITLES_BINDING = MarshallingInfo.builder(MarshallingType.LIST)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("Titles").build();

    private static final ItemDataMarshaller instance = new ItemDataMarshaller();

    public static ItemDataMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(ItemData itemData, ProtocolMarshaller protocolMarshaller) {

        // A null record fails here with the argument message; this check is outside the try, so
        // the message is not prefixed.
        if (itemData == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        // Writing stops at the first field whose call throws; the catch below then reports the
        // whole record as failed, with the cause attached.
        try {
            protocolMarshaller.marshall(itemData.getASIN(), ASIN_BINDING);
            protocolMarshaller.marshall(itemData.getByLine(), BYLINE_BINDING);
            protocolMarshaller.marshall(itemData.getDetailPageURLs(), DETAILPAGEURLS_BINDING);
            protocolMarshaller.marshall(itemData.getPriceDisplay(), PRICEDISPLAY_BINDING);
            protocolMarshaller.marshall(itemData.getProductGroup(), PRODUCTGROUP_BINDING);
            protocolMarshaller.marshall(itemData.getScore(), SCORE_BINDING);
            protocolMarshaller.marshall(itemData.getTitles(), TITLES_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
