/*
 * Adapts dialog dismissal to the host: each onDismiss callback is forwarded to the static
 * DialogHost.handleDismiss with the stored host, whichever dialog fired it.
 */
package o;

import android.content.DialogInterface;

public final class PagoRcaManager implements DialogInterface.OnDismissListener {
    public final DialogHost host;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHost.handleDismiss(this.host);
    }

    public PagoRcaManager(DialogHost host) {
        this.host = host;
    }
}
