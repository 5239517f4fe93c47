package com.obmelia.hce;

/**
 * Way a card activation code is delivered; passed through to the wallet server.
 */
public enum MatrixHCECardActivationType {
}
