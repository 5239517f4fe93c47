/*
 * Hands out one shared configuration that starts as a default built at class load; the volatile
 * field makes each read see the latest assignment.
 */
package app;

public final class ConfigProvider {
    private static final Config DEFAULT_CONFIG = new OnfidoNewConfigImpl(null);
    private static volatile Config config = DEFAULT_CONFIG;

    public static Config getConfig() {
        return config;
    }
}
