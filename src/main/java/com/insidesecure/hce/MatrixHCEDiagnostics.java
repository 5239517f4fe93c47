package com.insidesecure.hce;

/**
 * Test hooks of diagnostic builds of the HCE library.
 */
public interface MatrixHCEDiagnostics {
    boolean clearNetworkSessionData(MatrixHCEAccount account);

    boolean setKeyExpirationTimestamp(MatrixHCECard card, long timestampMillis);

    boolean setTestParameters(String parameters);
}
