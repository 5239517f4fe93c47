/*
 * Builds SearchBarClient instances, passing the context, looper, config and both connection
 * listeners through unchanged.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class SearchBarIconColorFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        // options must be a SearchBarOptions, or the cast throws ClassCastException.
        return new SearchBarClient(context, looper, (SearchBarOptions) options, config, connectionListener, failureListener);
    }
}
