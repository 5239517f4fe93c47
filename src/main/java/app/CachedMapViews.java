/*
 * Base for AbstractMap implementations that build the entry, key and value views on first request
 * and then return the same cached object each time. Subclasses supply only createEntrySet, and the
 * key and value views wrap this map. The caches are transient, so after deserialization they are
 * null and get rebuilt on demand.
 */
package app;

import java.util.AbstractMap;
import o.FeatureScope;
import java.util.Collection;
import java.util.Set;

abstract class CachedMapViews extends AbstractMap {
    private transient Set keyCache;
    private transient Set entryCache;
    private transient Collection valueCache;

    abstract Set createEntrySet();

    CachedMapViews() {
    }

    @Override
    public final Set entrySet() {
        Set set = this.entryCache;
        if (set != null) {
            return set;
        }
        set = createEntrySet();
        this.entryCache = set;
        return set;
    }

    /**
     * Unlike entrySet and values, this method is not final, so a subclass may override it.
     */
    @Override
    public Set keySet() {
        Set set = this.keyCache;
        if (set != null) {
            return set;
        }
        set = new MapKeySet(this);
        this.keyCache = set;
        return set;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valueCache;
        if (collection != null) {
            return collection;
        }
        Collection featureScope = new FeatureScope(this);
        this.valueCache = featureScope;
        return featureScope;
    }
}
