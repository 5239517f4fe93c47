/*
 * Turns a ClickTarget into an Android click listener: each click passes the stored target and the
 * clicked view, together with fixed integer arguments, to ClickTarget.dispatch.
 */
package app;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    public final ClickTarget target;

    @Override
    public final void onClick(View view) {
        ClickTarget.dispatch(new Object[]{this.target, view}, -803240313, 803240313, (int) System.currentTimeMillis());
    }

    public ClickTargetListener(ClickTarget target) {
        this.target = target;
    }
}
