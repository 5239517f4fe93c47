/*
 * Keeps a map from each key to a collection of values, and totalSize counts every value across all
 * those collections. Values go in through IconCompatParcelizer(key, value), which creates a
 * collection for a key the first time through createCollection. removeValues, clear and the add
 * path each adjust totalSize so it stays equal to the sum of the collection sizes. get hands back
 * a wrapped collection, and the overridden map and set methods build their views over the same
 * backing map.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

abstract class CollectionMultimap extends MotionCaptureViewModelImplobserveFaceDetected3 implements Serializable {
    transient Map map;
    transient int totalSize;

    /**
     * The backing map must start empty or IllegalArgumentException is thrown, so a totalSize of
     * zero matches its contents from the start.
     */
    protected CollectionMultimap(Map map) {
        if (map.isEmpty()) {
            this.map = map;
            return;
        }
        throw new IllegalArgumentException();
    }

    // Drops every value stored under the key and keeps the total size in step.
    static void removeValues(CollectionMultimap multimap, Object key) {
        Map map = multimap.map;
        Objects.requireNonNull(map);
        Object removed;
        // A map that rejects the key's type or a null key may throw here, and either case is
        // treated as nothing stored under the key.
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            removed = null;
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            // The size is read before clearing, so a collection of 3 values lowers totalSize by 3.
            collection.clear();
            multimap.totalSize -= size;
        }
    }

    final List wrapList(Object key, List list, MotionCaptureViewModelImplfaceAlignmentFeedback1 parent) {
        return list instanceof RandomAccess ? new startRecordingTimerlambda0(this, key, list, parent) : new MotionCaptureViewModelImplFactory(this, key, list, parent);
    }

    @Override // o.MotionCaptureViewModelImplobserveFaceDetected3
    final Map ActivityViewModelLazyKt() {
        return new trackFaceAlignmentAnalyticsEvent(this, this.map);
    }

    @Override // o.MotionCaptureViewModelImplobserveFaceDetected3
    final Set IconCompatParcelizer() {
        return new trackCaptureStatusAnalyticsEvent(this, this.map);
    }

    @Override // o.MotionCaptureViewModelImplobserveFaceDetected3
    public final boolean IconCompatParcelizer(Object key, Object value) {
        Collection collection = (Collection) this.map.get(key);
        boolean z = true;
        // A key seen for the first time gets a fresh collection, which is put in the map only
        // after the value went in, so no empty collection is stored.
        if (collection == null) {
            Collection createCollection = createCollection();
            if (createCollection.add(value)) {
                this.totalSize++;
                this.map.put(key, createCollection);
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else if (collection.add(value)) {
            this.totalSize++;
        } else {
            z = false;
        }
        return z;
    }

    public final Collection get(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        // A key with nothing stored gets a new empty collection that is wrapped but not stored in
        // the map.
        if (collection == null) {
            collection = createCollection();
        }
        return wrapCollection(obj, collection);
    }

    public final void clear() {
        // Each stored collection is emptied before the map is dropped, so any reference already
        // handed out to one of them also sees no values.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    Collection wrapCollection(Object key, Collection collection) {
        throw null;
    }

    abstract Collection createCollection();
}
