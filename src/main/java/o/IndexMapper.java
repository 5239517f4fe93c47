/*
 * An item source that also maps one int index to another.
 */
package o;

public interface IndexMapper<T> extends ItemSource<T> {
    int mapIndex(int i);
}
