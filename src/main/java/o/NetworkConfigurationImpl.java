/*
 * Mutable holder for network connection settings: server address, timeout, keys, certificates, SSL
 * config, init data and a notification server id. Every field starts as null or 0 and setters
 * store values as given, with no checks; only isValid() judges the combination, and
 * ServerConfigurationImpl extends that check.
 */
package o;

public class NetworkConfigurationImpl implements com.insidesecure.hce.MatrixHCENetworkConfiguration {
    private String caCertificate = null;
    private String initData = null;
    private String pinningCertificate = null;
    private String remoteNotificationServerId = null;
    private String serverPublicKey = null;
    private long serverTimeout = 0;
    private String serverUrl = null;
    private String sslConfig = null;

    public String getSslConfig() {
        return this.sslConfig;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public long getServerTimeout() {
        return this.serverTimeout;
    }

    public String getServerPublicKey() {
        return this.serverPublicKey;
    }

    public String getRemoteNotificationServerId() {
        return this.remoteNotificationServerId;
    }

    public String getPinningCertificate() {
        return this.pinningCertificate;
    }

    public String getInitData() {
        return this.initData;
    }

    public String getCaCertificate() {
        return this.caCertificate;
    }

    public void setSslConfig(String _sslConfig) {
        this.sslConfig = _sslConfig;
    }

    public void setServerUrl(String _serverUrl) {
        this.serverUrl = _serverUrl;
    }

    /**
     * Negative values are accepted here and only rejected later by isValid().
     */
    public void setServerTimeout(long _serverTimeout) {
        this.serverTimeout = _serverTimeout;
    }

    public void setServerPublicKey(String _serverPublicKey) {
        this.serverPublicKey = _serverPublicKey;
    }

    public void setRemoteNotificationServerId(String _remoteNotificationServerId) {
        this.remoteNotificationServerId = _remoteNotificationServerId;
    }

    public void setPinningCertificate(String _pinningCertificate) {
        this.pinningCertificate = _pinningCertificate;
    }

    public void setInitData(String _initData) {
        this.initData = _initData;
    }

    public void setCaCertificate(String _caCertificate) {
        this.caCertificate = _caCertificate;
    }

    /**
     * Valid when the timeout is zero or more and at most one of serverPublicKey and
     * pinningCertificate is set. Example: timeout 30, key set, pinning null gives true; both set
     * gives false; timeout -1 gives false whatever the keys.
     */
    public boolean isValid() {
        return this.serverTimeout >= 0 && (this.serverPublicKey == null || this.pinningCertificate == null);
    }
}
