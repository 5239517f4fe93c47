/*
 * Holds the result of one network operation: the operation, response code, body, custom data,
 * headers, error and retries left, all set by the constructor into public mutable fields.
 */
package com.insidesecure.hce;

import java.util.Map;

public class NetworkOperationResponseInfo {
    /**
     * The int responseCode is boxed into its Integer field, so it is non-null here; retriesLeft is
     * stored as given and may be null.
     */
    public NetworkOperationResponseInfo(NetworkOperationPreparationInfo.NetworkOperation operation, int responseCode, String responseData, String responseCustomData, Map<String, String> responseHeaders, MatrixHCEError errorCode, Integer retriesLeft) {
        this.operation = operation;
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.responseCustomData = responseCustomData;
        this.responseHeaders = responseHeaders;
        this.errorCode = errorCode;
        this.retriesLeft = retriesLeft;
    }
    public NetworkOperationPreparationInfo.NetworkOperation operation;
    public Integer responseCode;
    public String responseData;
    public String responseCustomData;
    /**
     * Keeps the caller's map itself, not a copy.
     */
    public Map<String, String> responseHeaders;
    public MatrixHCEError errorCode;
    public Integer retriesLeft;
}
