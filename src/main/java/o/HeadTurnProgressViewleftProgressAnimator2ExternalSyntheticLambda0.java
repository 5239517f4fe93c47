/*
 * Builds a map and a set lazily through two abstract factory methods, which subclasses supply, and
 * caches them. Equality, hash code and text form all go through the cached map. As a result, two
 * instances of the interface compare equal exactly when their maps are equal, whatever their
 * concrete classes.
 */
package o;

import java.util.Map;
import java.util.Set;

abstract class HeadTurnProgressViewleftProgressAnimator2ExternalSyntheticLambda0 implements DaggerMotionHostComponentMotionHostComponentImplWaitingScreenTrackerProvider {
    /**
     * The cache fields are transient, so after deserialization they start as null and are rebuilt
     * on first access.
     */
    private transient Map cachedMap;
    private transient Set cachedSet;

    // Not supported here; always throws a NullPointerException.
    @Override
    public boolean put(Object obj, Object obj2) {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument may be any implementation of the interface, not only a subclass of this
        // class, and only the two getMap results are compared.
        return obj == this || ((obj instanceof DaggerMotionHostComponentMotionHostComponentImplWaitingScreenTrackerProvider) && getMap().equals(((DaggerMotionHostComponentMotionHostComponentImplWaitingScreenTrackerProvider) obj).getMap()));
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final Map getMap() {
        // The first call creates the map and stores it, and every later call returns that same
        // instance.
        Map map = this.cachedMap;
        if (map != null) {
            return map;
        }
        map = createMap();
        this.cachedMap = map;
        return map;
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }

    @Override
    public final Set getSet() {
        Set set = this.cachedSet;
        if (set != null) {
            return set;
        }
        set = createSet();
        this.cachedSet = set;
        return set;
    }

    /**
     * Called by getMap when nothing is cached yet.
     */
    abstract Map createMap();

    /**
     * Called by getSet when nothing is cached yet.
     */
    abstract Set createSet();
}
