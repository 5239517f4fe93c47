/*
 * Combines the standard Set contract with ObservableCollection and adds no members of its own.
 */
package o;

import java.util.Set;

public interface ObservableSet<E> extends Set<E>, ObservableCollection<E> {}
