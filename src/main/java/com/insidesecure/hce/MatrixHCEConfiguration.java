package com.insidesecure.hce;

import java.util.Iterator;

/**
 * The configuration the HCE library is started with: its Wallet Servers, serialized for the library.
 */
public interface MatrixHCEConfiguration {
    boolean addServer(MatrixHCEServerConfiguration configuration);

    Iterator<MatrixHCEServerConfiguration> getServers();

    boolean isValid();

    byte[] serialize();

    void setConfiguration(String configuration);
}
