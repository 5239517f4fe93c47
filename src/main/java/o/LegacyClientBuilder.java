/*
 * Builds a LegacyClient and passes the context, looper, server URL, callbacks and failure listener
 * through unchanged.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class LegacyClientBuilder extends RcaSummaryViewModelgetPolicyPDF1.RemoteActionCompatParcelizer
{
    @Override
    public final RcaSummaryViewModelgetPolicyPDF1.viewModelsdefault buildClientLegacy(final Context context, final Looper looper, final ServerUrl serverUrl, final Object options, final RcaSummaryViewModelgoToCarList1.IconCompatParcelizer callbacks, final RcaSummaryViewModelgoToCarList1.ActivityViewModelLazyKt failureListener) {
        // The untyped options must be a ClientOptions or null; any other type throws
        // ClassCastException.
        final ClientOptions clientOptions = (ClientOptions) options;
        return new LegacyClient(context, looper, serverUrl, clientOptions, callbacks, failureListener);
    }
}
