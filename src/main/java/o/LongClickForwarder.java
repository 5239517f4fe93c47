/*
 * Forwards a view's long click to LongClickHandler.handleLongClick for the stored handler and
 * returns its result as the consumed flag.
 */
package o;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final LongClickHandler target;

    public LongClickForwarder(LongClickHandler handler) {
        this.target = handler;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LongClickHandler.handleLongClick(this.target);
    }
}
