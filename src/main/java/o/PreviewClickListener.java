/*
 * Forwards each click to PreviewDispatcher.dispatch, passing the stored dispatcher and clicked
 * view in an array, two fixed ints and a time value.
 */
package o;

import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewDispatcher listener;

    public PreviewClickListener(final PreviewDispatcher listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onClick(final View view) {
        final PreviewDispatcher listener = this.listener;
        final Object[] array = { listener, view };
        // The cast keeps only the low 32 bits of the millisecond clock.
        final int n2 = (int)System.currentTimeMillis();
        PreviewDispatcher.dispatch(array, 196072206, -196072206, n2);
    }
}
