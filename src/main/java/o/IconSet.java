/*
 * Abstract set base that gives subclasses Set-style equality and hashing, an iterator backed by a
 * typed iterator, and a ShapedIcon built from the elements and cached after the first request.
 */
package o;

import common.SetHashing;

import java.util.Iterator;
import java.util.Set;

public abstract class IconSet
  extends CollectionBase
  implements Set
{
  private transient ShapedIcon cachedIcon;
  
  IconSet() {}
  
  @Override
  public final boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this && other != this)
    {
      // Two sets are equal when sizes match and this set contains all of the other's elements. For
      // example, {a,b} against {a,c} has equal sizes but fails containsAll, so the result is
      // false.
      if (other instanceof Set)
      {
        Set set = (Set)other;
        try
        {
          // A NullPointerException or ClassCastException thrown by containsAll is treated as
          // inequality rather than propagated.
          if ((size() == set.size()) && (containsAll(set))) {
            return equal;
          }
        }
        catch (NullPointerException|ClassCastException e)
        {
          // incompatible or null elements make the sets unequal
        }
      }
      equal = false;
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    return SetHashing.hash(this);
  }
  
  ShapedIcon createIcon()
  {
    return ShapedIcon.fromArray(toArray());
  }
  
  @Override
  public abstract IconIterator typedIterator();
  
  @Override
  public Iterator iterator()
  {
    return typedIterator();
  }
  
  /**
   * The cache is unsynchronized, so concurrent first calls may each build an icon. After the first
   * call, the stored icon is returned even if elements change. The field is transient, so it is
   * not serialized.
   */
  public final ShapedIcon getIcon()
  {
    ShapedIcon icon = cachedIcon;
    if (icon == null)
    {
      icon = createIcon();
      cachedIcon = icon;
    }
    return icon;
  }
}
