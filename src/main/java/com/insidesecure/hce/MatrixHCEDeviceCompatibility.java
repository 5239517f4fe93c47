package com.insidesecure.hce;

/**
 * Reasons a device can't run HCE payments.
 */
public enum MatrixHCEDeviceCompatibility {
    OS_NOT_SUPPORTED,
    CPU_NOT_SUPPORTED,
    HCE_NOT_SUPPORTED,
    NFC_NOT_SUPPORTED,
    GOOGLE_PLAY_SERVICES_NOT_AVAILABLE
}
