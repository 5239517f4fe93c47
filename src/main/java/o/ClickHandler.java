package o;

import android.view.View;

/** Holds the click callback that a binding hands its clicked view to. */
public final class ClickHandler {
    /** Told of each click on the view that the binding wires it to. */
    public interface Listener {
        void handleClick(View view);
    }
}
