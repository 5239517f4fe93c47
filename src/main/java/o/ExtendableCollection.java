/*
 * Marker interface adding nothing beyond ObservableCollection.
 */
package o;

public interface ExtendableCollection<E> extends ObservableCollection<E> {
}
