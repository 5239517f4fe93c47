package com.insidesecure.hce;

/**
 * Describes the configuration data for the Wallet Server.
 */
public interface MatrixHCENetworkConfiguration {

    /**
     * The URL for the REST interface of the Wallet Server.
     * @return String with the URL
     */
    String getServerUrl();

    /**
     * The public key of the Wallet Server to be used for encryption.
     * @return B64URL encoded public key
     */
    String getServerPublicKey();

    /**
     * The timeout (in ms) to be used for HTTP connections to the Wallet Server.
     * @return the timeout
     */
    long getServerTimeout();

    /**
     * A string encoded json object with config parameters of the HTTP client.
     * @return the ssl config with certificate pinning etc.
     */
    String getSslConfig();

    /**
     * The ID of the OEM device.
     * @return the OEM device id
     */
    String getRemoteNotificationServerId();

    /**
     * The PEM-encoded CA certificate for encrypting data to the wallet server.
     * @return the PEM-encoded CA certificate
     */
    String getCaCertificate();

    /**
     * If not empty, the init data that should be sent with every server request.
     * @return init data
     */
    String getInitData();

    /**
     * Returns the pinning certificate for the network library.
     * @return the pinning certificate
     */
    String getPinningCertificate();

    /**
     * Defines the URL for the REST interface of the Wallet Server.
     * @param url String with the URL of the Wallet Server
     */
    void setServerUrl(String url);

    /**
     * Defines the public key of the Wallet Server. This is used in the Wallet Server encryption.
     * @param key B64URL encoded public key that should be used for encrypting the data sent to the Wallet Server
     */
    void setServerPublicKey(String key);

    /**
     * Defines the timeout for HTTP connections to the Wallet Server.
     * @param timeout the connection timeout in ms
     */
    void setServerTimeout(long timeout);

    /**
     * Sets the configuration for the HTTP client. All parameters are optional, e.g. only set the certificate to be pinned (root certificate base64 DER encoded)
     * @param sslConfig the json string with all parameters for the client
     */
    void setSslConfig(String sslConfig);

    /**
     * Sets the Wallet Server specific ID for an OEM device that is used to determine if the caller of the Wallet Server interface is trusted.
     * @param id the ID that is set on the OEM device
     */
    void setRemoteNotificationServerId(String id);

    /**
     * Sets the PEM-encoded CA certificate for encrypting data to the wallet server.
     * @param caCertificate the certificate that should be encoded with the public key of the backend
     */
    void setCaCertificate(String caCertificate);

    /**
     * Defines the pinning certificate for the network library.
     * @param pinningCertificate the pinning certificate
     */
    void setPinningCertificate(String pinningCertificate);

    /**
     * Sets the data that should be sent with every server request.
     * @param initData the init data
     */
    void setInitData(String initData);
}
