package com.insidesecure.hce;

/**
 * Result and error codes reported by the HCE library.
 */
public enum MatrixHCEError {
    SUCCESS,
    GENERAL_ERROR,
    UNSUPPORTED,
    INVALID_JSON,
    CONNECTION_TIMED_OUT,
    UP_TO_DATE,
    UPGRADED,
    UPDATE_ERROR_VERSION_SKIPPED,
    UPDATE_ERROR_DOWNGRADING,
    UPDATE_ERROR_UPGRADE_FAILURE
}
