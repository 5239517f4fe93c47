package com.insidesecure.hce;

/**
 * The configuration of one Wallet Server of the HCE library.
 */
public interface MatrixHCEServerConfiguration extends MatrixHCENetworkConfiguration {
    String getName();

    String getServerType();

    long getMobileCheckInterval();

    String getMapType();

    String getVisaSigningPublicKey();
}
