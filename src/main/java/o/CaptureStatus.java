/*
 * Builds the legacy client by constructing a ClientImpl from the given context, looper, connection
 * callbacks, failure listener and client URL.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class CaptureStatus extends ClientFactory.ClientBuilder {
    @Override // o.ClientFactory.ClientBuilder
    public final ClientFactory.Client buildClientLegacy(Context context, Looper looper, ClientUrl clientUrl, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException unless obj is a Settings.
        ClientFactory.Options.Settings settings = (ClientFactory.Options.Settings) obj;
        return new ClientImpl(context, looper, connectionCallbacks, connectionFailedListener, clientUrl);
    }
}
