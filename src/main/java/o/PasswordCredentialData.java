/*
 * Credential-creation response tagged with the platform password-credential type. The public
 * constructor always supplies a fresh, empty Bundle as its data.
 */
package o;

import android.os.Bundle;

public final class PasswordCredentialData extends androidx.credentials.CreateCredentialResponse {

    static {
        // Builds one Marker during class initialization and keeps no reference to it.
        new Marker((byte) 0);
    }

    private PasswordCredentialData(Bundle bundle) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
    }

    public PasswordCredentialData() {
        this(new Bundle());
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte unused) {
            this();
        }
    }
}
