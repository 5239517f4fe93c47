package o;

import java.util.Iterator;
import java.util.Set;

public final class IdentityCredentialApiHiddenActivity<K, V> extends CaptureUploadServiceFactory<K> implements Set<K> {
    private final MapBuilder<K, V> map;

    public IdentityCredentialApiHiddenActivity(MapBuilder<K, V> map) {
        this.map = map;
    }

    @Override // domain.CaptureUploadServiceFactory, java.util.Collection, java.util.Set
    public boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    @Override // domain.CaptureUploadServiceFactory, java.util.Collection, java.util.Set
    public void clear() {
        this.map.clear();
    }

    @Override // domain.CaptureUploadServiceFactory, java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator<K> iterator() {
        return new BeginSignInControllerUtility(this.map);
    }

    @Override // domain.CaptureUploadServiceFactory, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override // domain.CaptureUploadServiceFactory
    public int getSize() {
        return this.map.size();
    }

    @Override // java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }
}
