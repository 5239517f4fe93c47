/*
 * Extends ItemList with one method that maps one int index to another.
 */
package o;

public interface IndexResolver<E> extends ItemList<E> {
    int resolveIndex(int i);
}
