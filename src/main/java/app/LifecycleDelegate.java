package app;

import android.os.Bundle;

/** The object that a screen's lifecycle calls are handed to once it exists (see {@link LifecycleHelper}). */
public interface LifecycleDelegate {
    void onCreate(Bundle savedInstanceState);
}
