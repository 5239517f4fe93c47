/*
 * Maps a string key to a fixed default value. Only the empty string yields that value; null and
 * non-empty keys both give null.
 */
package o;

public final class fillInStackTrace<E> implements putThread<String, E> {
    private final E defaultValue;

    public fillInStackTrace(E e) {
        this.defaultValue = e;
    }

    @Override
    public final E write(String str) {
        if (str == null || str.length() != 0) {
            return null;
        }
        return this.defaultValue;
    }
}
