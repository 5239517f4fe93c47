package com.insidesecure.hce;

/**
 * Log level of the HCE library.
 */
public enum MatrixHCELogLevel {
    NONE
}
