/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package core;

import o.getFragmentManager;
import o.performPause;

public interface TickCallbacks extends performPause {
    default void onTick(long value) {
    }

    default void onManager(getFragmentManager manager) {
    }
}
