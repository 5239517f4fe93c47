/*
 * Wraps an object's simple class name in a NamedTag whose second value is null.
 */
package o;

public final class SimpleNames {
    public static NamedTag of(Object obj) {
        return new NamedTag(obj.getClass().getSimpleName(), null);
    }

}
