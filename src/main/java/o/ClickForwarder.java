/*
 * Click listener that forwards the bound activity and the clicked view to
 * TravelInsuranceActivity.dispatch.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final TravelInsuranceActivity activity;

    public ClickForwarder(TravelInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes two fixed ints and the low 32 bits of the current time alongside the activity and
        // view.
        TravelInsuranceActivity.dispatch(new Object[]{this.activity, view}, 1690067714, -1690067714, (int) System.currentTimeMillis());
    }
}
