/*
 * Both constructors pass AndroidCertificateChainCleaner.zza to StateRetired; the one taking a
 * token only delegates to the private one.
 */
package o;

import core.StateRetired;

public final class WakeScreenTimeoutMillis extends StateRetired {
    private WakeScreenTimeoutMillis() {
        super(AndroidCertificateChainCleaner.zza);
    }

    WakeScreenTimeoutMillis(setNotificationActions token) {
        this();
    }
}
