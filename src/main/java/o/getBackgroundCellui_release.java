/*
 * On message 1, this Handler gets an int from the held object for the application context and
 * checks it through the static write call. When that check returns true, it passes the int back to
 * ActivityViewModelLazyKt.
 */
package o;

import app.pago.ui.config.models.PagoUiConfig;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class getBackgroundCellui_release extends PagoUiConfig {
    private final Context appContext;
    final RcaSummaryViewModelcheckNecessaryDataBeforeOffers2 write;

    public getBackgroundCellui_release(RcaSummaryViewModelcheckNecessaryDataBeforeOffers2 rcaSummaryViewModelcheckNecessaryDataBeforeOffers2, Context context) {
        // Uses the calling thread's Looper and falls back to the main Looper when the thread has
        // none, so the handler can be built on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.write = rcaSummaryViewModelcheckNecessaryDataBeforeOffers2;
        // Only the application context is kept, not the context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other what value is logged as a warning and dropped.
        if (message.what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
            return;
        }
        RcaSummaryViewModelcheckNecessaryDataBeforeOffers2 rcaSummaryViewModelcheckNecessaryDataBeforeOffers2 = this.write;
        int solidColorHex = rcaSummaryViewModelcheckNecessaryDataBeforeOffers2.RemoteActionCompatParcelizer(this.appContext);
        if (((Boolean) RcaSummaryViewModelcheckNecessaryDataBeforeOffers2.write(new Object[]{rcaSummaryViewModelcheckNecessaryDataBeforeOffers2, Integer.valueOf(solidColorHex)}, -373094738, 373094738, solidColorHex)).booleanValue()) {
            this.write.ActivityViewModelLazyKt(this.appContext, solidColorHex);
        }
    }
}
