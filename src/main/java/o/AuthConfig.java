/*
 * Key-set view over a Map: each query and removal goes straight to the backing map, so changes
 * through the view show up in the map.
 */
package o;

import java.util.Iterator;
import java.util.Map;

class AuthConfig extends CustomLanguage
{
    final Map map;
    
    AuthConfig(final Map map) {
        this.map = map;
    }
    
    @Override
    public void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }
    
    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
    
    @Override
    public Iterator iterator() {
        final Map map = this.map;
        // Iteration wraps the map's entry-set iterator in searchInStrings rather than using the
        // map's own key iterator.
        return new searchInStrings(map.entrySet().iterator());
    }
    
    @Override
    public boolean remove(final Object o) {
        // The contains check lets remove report true only when the key was present. A missing key
        // returns false without touching the map.
        if (this.contains(o)) {
            this.map.remove(o);
            return true;
        }
        return false;
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
}
