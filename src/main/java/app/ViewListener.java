package app;

import android.view.View;

/** Hears the start, end and cancel of an animation on a view; {@link ViewListenerAdapter} answers each with nothing. */
public interface ViewListener {
    void onStart(View view);

    void onEnd(View view);

    void onCancel(View view);
}
