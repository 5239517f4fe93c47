/*
 * Returns the first element of an IndexedIterable's source iterator via nextOrDefault with a null
 * default; any other Iterable fails the cast.
 */
package o;

public final class IterableUtilsKt {

    public static Object firstOrNull(java.lang.Iterable iterable, Object obj) {
        return IteratorSupport.nextOrDefault(((IndexedIterable) iterable).source.iteratorAt(0), null);
    }

}
