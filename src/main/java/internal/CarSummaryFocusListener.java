/*
 * Passes each focus change on a view to CarSummaryFragment's static onFieldFocusChanged, along
 * with the fragment given at construction and whether focus was gained.
 */
package internal;

import android.view.View;

public final class CarSummaryFocusListener implements View.OnFocusChangeListener {
    public final CarSummaryFragment fragment;

    public CarSummaryFocusListener(CarSummaryFragment carSummaryFragment) {
        this.fragment = carSummaryFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CarSummaryFragment.onFieldFocusChanged(this.fragment, z);
    }
}
