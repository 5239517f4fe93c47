/*
 * Forwards each click to ClickDispatcher's static dispatch, passing the handler and view packed
 * into an array, fixed integers and the current time cut to an int.
 */
package o;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final ClickDispatcher handler;

    @Override
    public final void onClick(View view) {
        ClickDispatcher.dispatch(new Object[]{handler, view}, -375478231, 375478232, (int) System.currentTimeMillis());
    }

    public DispatchClickListener(ClickDispatcher dispatcher) {
        this.handler = dispatcher;
    }
}
