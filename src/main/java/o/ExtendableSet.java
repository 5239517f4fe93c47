/*
 * Set interface whose including and excluding return ExtendableSet values.
 */
package o;

public interface ExtendableSet<E> extends ObservableSet<E>, ExtendableCollection<E> {
   ExtendableSet<E> including(E element);

   ExtendableSet<E> excluding(E element);
}
