/*
 * Factory that builds a LegacyClient for Google Sign-In, passing through the context, looper,
 * settings and both connection callbacks.
 */
package o;

import domain.ConnectionFailedListener;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

final class LegacyClientFactory extends ClientFactories.ClientFactory {

  @Override
  public final ClientFactories.Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.ConnectionFailedListener failedListener) {
    // apiOptions must be GoogleSignInOptions; any other type fails here with ClassCastException.
    GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
    return new LegacyClient(context, looper, clientSettings, options, connectionCallbacks, failedListener);
  }
}
