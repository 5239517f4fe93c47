/*
 * Forwards a dialog's cancel event to the stored DialogCallbacks through onDialogCancel, ignoring
 * which dialog was cancelled.
 */
package o;

import android.content.DialogInterface;

public final class CancelDelegate implements DialogInterface.OnCancelListener {
    public @Override
    final void onCancel(DialogInterface dialogInterface) {
        target.onDialogCancel();
    }

    public final DialogCallbacks target;

    public CancelDelegate(DialogCallbacks callbacks) {
        super();
        target = callbacks;
    }
}
