package com.insidesecure.hce.internal;

import com.insidesecure.hce.MatrixHCEError;

import java.util.Map;

/**
 * Stand-in for the HCE library's (on no registry) outcome of one network call: the error it ended with (null when none),
 * the HTTP response code (null when no response came) and the response headers.
 */
public final class MatrixHCENetworkOperationResponse {
    public final MatrixHCEError error;
    public final Integer responseCode;
    public final Map<String, String> headers;

    public MatrixHCENetworkOperationResponse(MatrixHCEError error, Integer responseCode, Map<String, String> headers) {
        this.error = error;
        this.responseCode = responseCode;
        this.headers = headers;
    }
}
