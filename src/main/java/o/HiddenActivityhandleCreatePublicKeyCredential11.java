/*
 * Provides a live collection of a map's values. Size, contains and clear go straight to the map,
 * so changes show up both ways. Adding is unsupported. The iterator is built over the same map.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

public final class HiddenActivityhandleCreatePublicKeyCredential11<K, V> extends CaptureUploadServiceExternalSyntheticLambda1<V> implements Collection<V> {
    private final HiddenActivityhandleBeginSignIn11<K, V> map;

    public HiddenActivityhandleCreatePublicKeyCredential11(HiddenActivityhandleBeginSignIn11<K, V> hiddenActivityhandleBeginSignIn11) {
        this.map = hiddenActivityhandleBeginSignIn11;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        // Membership uses the map's containsValue, so the cost depends on that map's search.
        return this.map.containsValue(obj);
    }

    @Override
    public boolean add(V v) {
        // Only removals are allowed. Adding a value without a key throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return new HiddenActivityhandleGetSignInIntent11<>(this.map);
    }
}
