/*
 * Element source that also supports take and drop by element count.
 */
package o;

public interface IndexedSource<T> extends ElementSource<T> {
  ElementSource<T> drop(int paramInt);
  
  ElementSource<T> take(int paramInt);
}
