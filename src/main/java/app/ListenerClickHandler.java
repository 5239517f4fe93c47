/*
 * Adapts a no-argument Listener to view clicks: each onViewClicked call forwards to the listener
 * once and ignores the clicked view.
 */
package app;

import android.view.View;

public final class ListenerClickHandler extends ViewClickHandler {
    final int count;
    final Listener listener;

    public interface Listener {
        void onClick();
    }

    public ListenerClickHandler(Listener clickListener) {
        this.listener = clickListener;
        this.count = 1;
    }

    @Override
    public void onViewClicked(View view) {
        Listener target = this.listener;
        int clickCount = this.count;
        target.onClick();
    }
}
