/*
 * Builds a client for an API whose options must be ApiSpec.Options.NoOptions. It hands the
 * context, looper, settings and both connection listeners to a new nullSafe.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ApiSpec.ClientBuilder {

    @Override
    public final ApiSpec.Client buildClientLegacy(Context context, Looper body,
        getIconRightUrl settings,
        Object options,
        ApiConnection.ConnectionCallbacks type,
        ApiConnection.ConnectionFailedListener selectedIndex) {
        // A ClassCastException is thrown here for any options that are not
        // ApiSpec.Options.NoOptions.
        ApiSpec.Options.NoOptions noOptions = (ApiSpec.Options.NoOptions) options;
        return new nullSafe(context, body, settings, type,
            selectedIndex);
    }
}
