/*
 * Relays a view's scroll changes to PagoResultLoading.handleScroll with the stored owner, passing
 * only the new vertical offset and dropping the horizontal and previous positions.
 */
package o;

import android.view.View;

public final class PagoSaveListener implements View.OnScrollChangeListener {
    public final ScrollOwner owner;

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PagoResultLoading.handleScroll(this.owner, scrollY);
    }

    public PagoSaveListener(ScrollOwner owner) {
        this.owner = owner;
    }
}
