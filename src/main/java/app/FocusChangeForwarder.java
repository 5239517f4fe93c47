/*
 * Passes focus changes to CarSummaryFragment.handleFocusChange, supplying the fragment stored at
 * construction and the new focus state; the view argument is not forwarded.
 */
package app;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    public final CarSummaryFragment fragment;

    public FocusChangeForwarder(CarSummaryFragment carSummaryFragment) {
        this.fragment = carSummaryFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CarSummaryFragment.handleFocusChange(this.fragment, hasFocus);
    }
}
