/*
 * Forwards any dialog click to DialogCallbacks.onDialogClick; the dialog and the clicked button
 * index are both ignored.
 */
package o;

import android.content.DialogInterface;

public final class ClickDelegate implements DialogInterface.OnClickListener {
    public @Override
    final void onClick(DialogInterface dialogInterface, int i) {
        target.onDialogClick();
    }

    public final DialogCallbacks target;

    public ClickDelegate(DialogCallbacks callbacks) {
        super();
        target = callbacks;
    }
}
