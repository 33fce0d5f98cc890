/*
 * Turns a request object into an SDK Request. marshall opens a protocol marshaller from the shared
 * operation binding, lets GetRecommendationsRequestMarshaller write the fields into it, and closes
 * it to get the Request. Every failure inside the try comes out as SdkClientException. That
 * includes a factory given as null, whose NullPointerException is raised inside the try.
 */
package com.amazon.paapi.model.transform;

import com.amazon.paapi.model.GetRecommendationsRequest;
import com.amazonaws.Request;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.protocol.OperationInfo;
import com.amazonaws.protocol.Protocol;
import com.amazonaws.protocol.ProtocolRequestMarshaller;
import com.amazonaws.protocol.json.SdkJsonProtocolFactory;
import com.amazonaws.transform.Marshaller;

/**
 * Turns a GetRecommendationsRequest into an AWS JSON 1.1 POST to "/"; the operation identifier
 * becomes the X-Amz-Target header and GetRecommendationsRequestMarshaller writes the body.
 */
@SdkInternalApi
public class GetRecommendationsRequestProtocolMarshaller implements Marshaller<Request<GetRecommendationsRequest>, GetRecommendationsRequest> {

    /**
     * Shared by all instances and all calls. No explicit payload member, with payload members
     * present, means the request's fields together form the JSON body, rather than one field being
     * sent as the whole body.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.AWS_JSON).requestUri("/")
            .httpMethodName(HttpMethodName.POST).hasExplicitPayloadMember(false).hasPayloadMembers(true)
            .operationIdentifier("ProductAdvertisingAPI.GetRecommendations").serviceName("ProductAdvertisingAPI").build();

    private final SdkJsonProtocolFactory protocolFactory;

    public GetRecommendationsRequestProtocolMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public Request<GetRecommendationsRequest> marshall(GetRecommendationsRequest getRecommendationsRequest) {

        if (getRecommendationsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            ProtocolRequestMarshaller<GetRecommendationsRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(SDK_OPERATION_BINDING,
                    getRecommendationsRequest);

            // startMarshalling must come before any field is written, and finishMarshalling after
            // the last one. The Request that finishMarshalling returns carries the body and the
            // headers.
            protocolMarshaller.startMarshalling();
            GetRecommendationsRequestMarshaller.getInstance().marshall(getRecommendationsRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            // This also catches SdkClientException thrown during the write. For example, one with
            // the message "Invalid argument passed to marshall(...)" reaches the caller as "Unable
            // to marshall request to JSON: Invalid argument passed to marshall(...)", with the
            // first exception as its cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
