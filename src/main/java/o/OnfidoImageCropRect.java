/*
 * A Map type whose values() returns the implementor's valueSet(), which is a Set view.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface OnfidoImageCropRect<K, V> extends Map<K, V> {
    @Override
    default Collection<V> values() {
        return valueSet();
    }
    Set<V> valueSet();
}
