/*
 * Click listener that keeps a target and a dispatcher and, on every click, passes both with the
 * clicked view to the static ClickDispatcher.dispatch, together with the current time truncated to
 * an int.
 */
package app;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickTarget target;
    public final ClickDispatcher dispatcher;

    public ForwardingClickListener(ClickTarget target, ClickDispatcher dispatcher) {
        this.target = target;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        // hands the click and both captured objects to the dispatcher
        ClickDispatcher.dispatch(new Object[]{this.target, this.dispatcher, view}, -364879217, 364879218, (int) System.currentTimeMillis());
    }
}
