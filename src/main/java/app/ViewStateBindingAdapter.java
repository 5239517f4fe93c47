package app;

import android.view.View;

/** The binding adapter that shows a two-state view (a toggle) in its selected state or not. */
public final class ViewStateBindingAdapter {
    private ViewStateBindingAdapter() {
    }

    /** Selects the view when the state is on, so that its state drawables show which one it is in. */
    public static void setState(View view, boolean state) {
        if (view.isSelected() != state) {
            view.setSelected(state);
        }
    }
}
