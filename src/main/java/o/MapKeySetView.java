/*
 * Exposes the keys of a HiddenActivityCompanion as a set without storing them. Membership and size
 * are answered by the map itself, and iteration wraps whatever the map's invoke returns in a new
 * iterator.
 */
package o;

import java.util.Iterator;

public final class MapKeySetView<K, V> extends CaptureUploadServiceCompanion<K> implements ObservableSet<K> {
    private final HiddenActivityCompanion<K, V> map;

    public MapKeySetView(HiddenActivityCompanion<K, V> hiddenActivityCompanion) {
        this.map = hiddenActivityCompanion;
    }

    @Override // java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // o.CaptureUploadServiceCompanion
    public int read() {
        return this.map.size();
    }

    @Override // o.CaptureUploadServiceCompanion, java.lang.Iterable, java.util.Set
    public Iterator<K> iterator() {
        return new constructBeginSignInRequestcredentials_play_services_auth_release(this.map.invoke());
    }
}
