package app;

import android.view.View;

import shared.ClickTracking;

/**
 * The click instrumentation around the bindings' click listeners, under the name MediaBindingImpl
 * uses: begin and end are ClickTracking's enter and exit.
 */
public final class ClickTracer {
    private ClickTracer() {
    }

    public static void begin(View view) {
        ClickTracking.enter(view);
    }

    public static void end() {
        ClickTracking.exit();
    }
}
