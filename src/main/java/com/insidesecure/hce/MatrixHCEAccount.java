package com.insidesecure.hce;

/**
 * A payment account (one per scheme) that holds cards and talks to the scheme's servers.
 */
public interface MatrixHCEAccount {
    String getAccountName();

    boolean isRegistered();

    boolean registerNeeded();

    MatrixHCEPinLevel getMobilePinLevel();

    void setAppInstanceId(String appInstanceId);

    void setRegistrationId(String registrationId);

    void setConfiguration(String configuration);

    void getPublicKeyCertificate(MatrixHCENetworkOperationCallback callback);

    void registerAccount(MatrixHCENetworkOperationCallback callback);

    void registerAccountToServer(String registrationCode, byte[] publicKey, MatrixHCENetworkOperationCallback callback);

    void clearNetworkSession();
}
