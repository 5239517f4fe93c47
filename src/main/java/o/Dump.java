/*
 * A focus listener that passes each focus gain or loss, together with the stored target, to RDN's
 * static handler.
 */
package o;

import android.view.View;

public final class Dump implements View.OnFocusChangeListener {
    public final RDN write;

    public Dump(RDN target) {
        this.write = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        RDN.ActivityViewModelLazyKt(this.write, z);
    }
}
