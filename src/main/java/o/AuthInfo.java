/*
 * Base for a map that lazily creates and caches its entry, key and value views. Subclasses supply
 * only the entry set.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

abstract class AuthInfo extends AbstractMap
{
    /**
     * The view fields are transient, so they are not serialized; each is rebuilt on first access.
     */
    private transient Set entries;
    private transient Collection valueCollection;
    private transient Set keys;
    
    @Override
    public final Set entrySet() {
        Set entries;
        // Each view is created at most once per instance and then reused for every later call.
        if ((entries = this.entries) == null) {
            entries = this.createEntrySet();
            this.entries = entries;
        }
        return entries;
    }
    
    @Override
    public Set keySet() {
        Set keys;
        if ((keys = this.keys) == null) {
            // The key view is an AuthConfig backed by this map, so removing a key through it
            // removes the mapping.
            keys = new AuthConfig(this);
            this.keys = keys;
        }
        return keys;
    }
    
    @Override
    public final Collection values() {
        Collection valueCollection;
        if ((valueCollection = this.valueCollection) == null) {
            // The values view is a loadStrings backed by this map.
            valueCollection = new loadStrings(this);
            this.valueCollection = valueCollection;
        }
        return valueCollection;
    }
    
    abstract Set createEntrySet();
}
