/*
 * Forwards each focus change to CarSummaryFragment.handleFocusChange, passing the fragment given
 * at construction and the new focus flag; the view argument is not used.
 */
package app;

import android.view.View;

public final class CarSummaryFocusChangeListener implements View.OnFocusChangeListener {
    public final CarSummaryFragment fragment;

    public CarSummaryFocusChangeListener(CarSummaryFragment carSummaryFragment) {
        this.fragment = carSummaryFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CarSummaryFragment.handleFocusChange(this.fragment, hasFocus);
    }
}
