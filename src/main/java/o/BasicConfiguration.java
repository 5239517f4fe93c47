package o;

public final class BasicConfiguration extends ConfigurationBase {

    /**
     * Creates a configuration in {@link Mode#SAAS} mode with the given application id and beacon url.
     *
     * @param applicationId  application id
     * @param beaconUrl beacon url
     */
    public BasicConfiguration(String applicationId, String beaconUrl) {
        super(Mode.SAAS, applicationId, beaconUrl);
    }
}
