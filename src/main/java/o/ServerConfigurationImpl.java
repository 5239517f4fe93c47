/*
 * Extends the network settings with a server name, server type, map type, a signing public key and
 * a mobile check interval, all starting null or 0 and set without checks.
 */
package o;

public final class ServerConfigurationImpl extends NetworkConfigurationImpl implements com.insidesecure.hce.MatrixHCEServerConfiguration {
    private String mapType = null;
    private long mobileCheckInterval = 0;
    private String name = null;
    private String serverType = null;
    private String visaSigningPublicKey = null;

    public String getName() {
        return this.name;
    }

    public String getServerType() {
        return this.serverType;
    }

    public long getMobileCheckInterval() {
        return this.mobileCheckInterval;
    }

    public String getMapType() {
        return this.mapType;
    }

    public String getVisaSigningPublicKey() {
        return this.visaSigningPublicKey;
    }

    public void setName(String _name) {
        this.name = _name;
    }

    public void setServerType(String _serverType) {
        this.serverType = _serverType;
    }

    public void setMobileCheckInterval(long _mobileCheckInterval) {
        this.mobileCheckInterval = _mobileCheckInterval;
    }

    public void setMapType(String _mapType) {
        this.mapType = _mapType;
    }

    public void setVisaSigningPublicKey(String _visaSigningPublicKey) {
        this.visaSigningPublicKey = _visaSigningPublicKey;
    }

    /**
     * Adds two rules to the parent check: the check interval must be zero or more and serverType
     * must be set. Example: valid network settings with interval 0 and serverType null give false.
     */
    public boolean isValid() {
        return super.isValid() && this.mobileCheckInterval >= 0 && this.serverType != null;
    }
}
