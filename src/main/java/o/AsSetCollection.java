/*
 * Declares a raw Collection type that can also hand back its elements as a Set.
 */
package o;

import java.util.Collection;
import java.util.Set;

public abstract interface AsSetCollection
  extends Collection
{
  public abstract Set asSet();
}
