/*
 * Immutable key/value entry: both parts are fixed at construction, either may be null, and
 * setValue always throws UnsupportedOperationException instead of replacing the value.
 */
package o;

import java.io.Serializable;

final class injectMotionUploadErrorFragment extends AbstractMapEntry implements Serializable {
    final Object key;
    final Object value;

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    injectMotionUploadErrorFragment(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }
}
