package com.insidesecure.hce;

public enum MatrixHCEPaymentMode {
    /**
     * Payment is authorized and completed only when unlocking the device
     */
    MANUAL,
    /**
     * Like MANUAL, except the regular NFC reader can be used to start a payment
     */
    AUTOMATIC_WITH_VERIFICATION,
    /**
     * Payment is authorized and completed when the device is near the PoS
     */
    AUTOMATIC,
    /**
     * For internal usage only
     */
    UNKNOWN
}
