/*
 * Minimal contract for a source of elements, exposed only through iterator().
 */
package o;

import java.util.Iterator;

public interface ElementSource<T> {
  Iterator<T> iterator();
}
