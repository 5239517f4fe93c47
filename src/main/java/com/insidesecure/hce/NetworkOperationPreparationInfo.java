/*
 * Names the network operation about to run and is what onPrepareCall of the network callback
 * receives before the call is made.
 */
package com.insidesecure.hce;

/**
 * The network operation the library is about to perform.
 */
public class NetworkOperationPreparationInfo {
    /**
     * Public and not final, so any holder can read or replace the operation directly.
     */
    public NetworkOperation operation;

    public NetworkOperationPreparationInfo(NetworkOperation operation) {
        this.operation = operation;
    }

    /**
     * Each name starts with the card scheme the step belongs to.
     */
    public enum NetworkOperation {
        MASTERCARD_REQUEST_SESSION,
        MASTERCARD_REGISTER_TO_SERVER,
        MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE,
        MASTERCARD_REPLENISH,
        MASTERCARD_DELETE,
        VISA_REGISTER,
        VISA_PROVISION_CONFIRM,
        VISA_REFILL_CONFIRM,
        VISA_REPERSO,
        VISA_RESET_WALLET_PIN
    }
}
