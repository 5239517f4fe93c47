package com.insidesecure.hce;

/**
 * Receives the outcome of an asynchronous network operation.
 */
public interface MatrixHCENetworkOperationCallback {
    void onSuccess(NetworkOperationResponseInfo info);

    CustomNetworkOperationProvider onPrepareCall(NetworkOperationPreparationInfo info);

    void onFailure(FailureInfo info);

    void onError(NetworkOperationResponseInfo info);
}
