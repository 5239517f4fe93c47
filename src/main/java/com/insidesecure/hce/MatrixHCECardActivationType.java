package com.insidesecure.hce;

/**
 * Way a card activation code is delivered; passed through to the wallet server.
 */
public enum MatrixHCECardActivationType {
}
