package o;

import java.util.Collection;

/**
 * Narrows get to return Item, so callers need no cast.
 */
public abstract interface ItemList
  extends Collection<Item>, IndexedAccess
{
  public abstract Item get(int paramInt);
}
