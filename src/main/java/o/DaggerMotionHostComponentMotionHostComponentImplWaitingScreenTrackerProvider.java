package o;

import java.util.Map;
import java.util.Set;

/**
 * A multimap seen through its views: {@link #getMap()} maps each key to its values and
 * {@link #getSet()} holds its keys; two of them are equal when their maps are equal.
 */
interface DaggerMotionHostComponentMotionHostComponentImplWaitingScreenTrackerProvider {
    /** Adds the value under the key; true when the multimap changed. */
    boolean put(Object key, Object value);

    Map getMap();

    Set getSet();
}
