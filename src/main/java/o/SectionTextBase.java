/*
 * Callback that turns a result type and an extras bundle into success or failure on a
 * GmsClientBase. Type 0 asks onSuccess, and any other type reports a ConnectionResult built from
 * the type and an optional pendingIntent extra. Before each failure report, the host receives
 * access$4100(host, 1, null).
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class SectionTextBase extends CallbackProxy {
    final GmsClientBase host;

    public final int type;

    public final Bundle extras;

    protected SectionTextBase(GmsClientBase client, int type, Bundle bundle) {
        super(client, true);
        host = client;
        this.type = type;
        extras = bundle;
    }

    @Override
    protected final void deliverCallback(Object obj) {
        // For type 0, a false onSuccess is reported as ConnectionResult code 8, while true returns
        // with nothing more done.
        if (type == 0) {
            if (!onSuccess()) {
                GmsClientBase.access$4100(host, 1, null);
                onFailure(new ConnectionResult(8, null));
                return;
            }
        } else {
            GmsClientBase.access$4100(host, 1, null);
            IconCompatParcelizerFallback: ;
            // Null extras pass no pending intent; for example, type 4 with no bundle gives
            // ConnectionResult(4, null).
            onFailure(new ConnectionResult(type, extras == null ? null : (PendingIntent)extras.getParcelable("pendingIntent")));
        }
    }

    @Override
    protected final void onCallbackFailed() {
    }

    protected abstract void onFailure(ConnectionResult result);

    protected abstract boolean onSuccess();
}
