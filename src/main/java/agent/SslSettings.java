/*
 * Holds static, process-wide SSL settings: a key store, key managers, and enabled and initialized
 * flags.
 */
package agent;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;

public final class SslSettings {

    public static KeyStore keyStore;
    public static KeyManager[] keyManagers = null;

    public static boolean enabled = true;

    public static boolean initialized;
}
