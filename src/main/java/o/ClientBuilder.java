/*
 * Factory that ClientApi uses to build a ServiceClient from the context, looper, config and the
 * two connection listeners.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends ClientApi.ClientBuilderBase {
    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        // A non-null options object of any other type fails here with ClassCastException; the cast
        // value is not used afterwards.
        ClientApi.ApiOptions.EmptyOptions emptyOptions = (ClientApi.ApiOptions.EmptyOptions) options;
        return new ServiceClient(context, looper, config, callback, failureListener);
    }
}
