/*
 * Focus-change listener that ignores the View and passes only the new focus flag, with the
 * fragment given at construction, to CarSummaryFragment.setFocusState.
 */
package domain;

import android.view.View;

public final class CarSummaryFocusListener implements View.OnFocusChangeListener {
    public final CarSummaryFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CarSummaryFragment.setFocusState(this.fragment, hasFocus);
    }

    public CarSummaryFocusListener(CarSummaryFragment carSummaryFragment) {
        this.fragment = carSummaryFragment;
    }
}
