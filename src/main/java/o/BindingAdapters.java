package o;

import android.view.View;

/** Binding adapters that some bindings of package o call for plain view attributes. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text that accessibility services read for the view. */
    public static void setContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
