package o;

import android.os.Bundle;

/**
 * Base class for objects that may provide extras as a {@link Bundle}.
 */
public class ExtrasHolder {
    /**
     * Protected so that instances come only from subclasses.
     */
    protected ExtrasHolder() {
    }

    /**
     * @return a {@link Bundle} with extra parameters; {@code null} by default.
     */
    public Bundle getExtras() {
        // Callers must handle null unless a subclass overrides this.
        return null;
    }
}
