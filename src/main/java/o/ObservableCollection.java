/*
 * Joins the Collection contract with CollectionExtras and adds no members of its own.
 */
package o;

import java.util.Collection;

public interface ObservableCollection<E> extends Collection<E>, CollectionExtras
{
}
