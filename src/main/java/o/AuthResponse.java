/*
 * Collection view of map entries backed by a saveStringData map and an element array. Membership
 * checks consult the map, while iteration, the read view and array copying all delegate to the
 * inherited IconCompatParcelizer() result.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class AuthResponse extends searchInResources {

    private final transient saveStringData map;
    private final transient Object[] elements;
    private final transient int size;

    AuthResponse(saveStringData map, Object[] elements, int offset, int count) {
        this.map = map;
        this.elements = elements;
        this.size = 1;
    }

    /**
     * True only for a Map.Entry whose non-null value equals map.get(key). A null value gives false
     * even when the key maps to nothing.
     */
    @Override
    public boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key)))
                return true;
        }
        return false;
    }

    @Override
    int IconCompatParcelizer(Object[] array, int offset) {
        return IconCompatParcelizer().IconCompatParcelizer(array, offset);
    }

    @Override
    getMatch viewModels() {
        return new setRefreshToken(this);
    }

    /**
     * Iteration and read() both start the delegate at index 0.
     */
    @Override
    public Iterator iterator() {
        return IconCompatParcelizer().write(0);
    }

    @Override
    public getThreeLettersCode read() {
        return IconCompatParcelizer().write(0);
    }

    @Override
    public int size() {
      return this.size;
    }

    static Object[] getElements(AuthResponse response) {
        return response.elements;
    }

    static int getSize(AuthResponse response) {
        return response.size;
    }
}
