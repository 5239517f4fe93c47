/*
 * Passes flags unchanged to Compose's updateChangedFlags and returns its result; the private
 * constructor leaves only the static call.
 */
package o;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags under its obfuscated name. */
public final class CredentialProviderPlayServicesImplExternalSyntheticLambda1 {
    private CredentialProviderPlayServicesImplExternalSyntheticLambda1() {
    }

    public static int read(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
