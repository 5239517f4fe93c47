/*
 * Singleton source with no elements. take and drop return the same instance whatever count is
 * passed, even a negative one, and iteration uses Kotlin's empty iterator.
 */
package o;

import java.util.Iterator;

final class EmptySource implements IndexedSource {
  public static final EmptySource INSTANCE;
  
  static {
    EmptySource emptySource = new EmptySource();
    INSTANCE = emptySource;
  }
  
  private EmptySource() {}
  
  public EmptySource takeAll() {
    return INSTANCE;
  }
  
  @Override
  public ElementSource take(int paramInt) {
    return takeAll();
  }
  
  public EmptySource dropAll() {
    return INSTANCE;
  }
  
  @Override
  public ElementSource drop(int paramInt) {
    return dropAll();
  }
  
  @Override
  public Iterator iterator() {
    return (Iterator)kotlin.collections.EmptyIterator.INSTANCE;
  }
}
