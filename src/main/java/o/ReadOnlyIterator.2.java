package o;

import java.util.Iterator;

/**
 * remove is final and always throws UnsupportedOperationException, so subclasses only implement
 * hasNext and next.
 */
public abstract class ReadOnlyIterator implements Iterator {
   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   protected ReadOnlyIterator() {
   }
}
