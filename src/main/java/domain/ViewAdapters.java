package domain;

import android.view.View;

/** Binding adapters for plain view attributes that the layouts bind. */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** Binds android:enabled. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
