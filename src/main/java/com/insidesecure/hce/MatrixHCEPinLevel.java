package com.insidesecure.hce;

/**
 * Whether an account's mobile PIN is kept per wallet or per token.
 */
public enum MatrixHCEPinLevel {
    MOBILE_PIN_LEVEL_WALLET,
    MOBILE_PIN_LEVEL_TOKEN
}
