/*
 * Client builder whose legacy method ignores options and returns a new OnfidoResultCreator built
 * from the context, looper, settings and both connection callbacks.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class EnterpriseFeatureNotEnabledException extends ClientApi.ClientBuilder {
    @Override
    public final ClientApi.Client buildClientLegacy(Context context, Looper looper, ClientSettings settings, Object options, ClientConnection.ConnectedCallbacks connectedCallbacks, ClientConnection.FailureListener failureListener) {
        return new OnfidoResultCreator(context, looper, settings, connectedCallbacks, failureListener);
    }
}
