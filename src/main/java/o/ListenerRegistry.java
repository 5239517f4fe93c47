/*
 * Keeps a set of listeners and a released flag; release calls CaptureActivity.read() before
 * setting the flag and looping over the set.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry implements onShowLoading, dagger.hilt.android.ViewModelLifecycle {
    /**
     * A HashSet keeps each listener once, and its iteration order is unspecified.
     */
    private final Set<accessgetLivenessControlButtonp.IconCompatParcelizer> listeners = new HashSet<>();
    private boolean released = false;

    public void release() {
        CaptureActivity.read();
        released = true;
        for (accessgetLivenessControlButtonp.IconCompatParcelizer listener : listeners) {
        }
    }
}
