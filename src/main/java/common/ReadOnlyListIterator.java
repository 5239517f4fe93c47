/*
 * Base for read-only list iterators. add and set always throw UnsupportedOperationException, and
 * Guava's UnmodifiableIterator does the same for remove, so subclasses only supply navigation.
 */
package common;

import com.google.common.collect.UnmodifiableIterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends UnmodifiableIterator implements ListIterator {
  @Override
  @Deprecated
  public final void add(Object object) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  @Deprecated
  public final void set(Object object) {
    throw new UnsupportedOperationException();
  }
  
  protected ReadOnlyListIterator() {
  }
}
