/*
 * Abstract holder for a named record: the constructor stores a key, name, value map, owner,
 * cursor, value and child collections and a flag, and final accessors expose the name, map,
 * values, children and cursor to subclasses and callers.
 */
package o;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Descriptor {

  private final Object key;
  private final String name;
  private final ValueMap map;
  private final Object owner;
  private final Cursor cursor;
  private final Collection<Object> values;
  private final Collection<Descriptor> children;
  private final boolean flag;

  private Descriptor(Object key, String name, ValueMap map, Object owner, Cursor cursor,
                     Collection<?> values, Collection<? extends Descriptor> children,
                     boolean flag) {
    this.key = key;
    this.name = name;
    this.map = map;
    this.owner = owner;
    this.cursor = cursor;
    // Unchecked casts widen the element types; the collections are kept by reference, so later
    // changes made through the caller's collections show through values() and children().
    this.values = (Collection<Object>) values;
    this.children = (Collection<Descriptor>) children;
    this.flag = flag;
  }

  /**
   * Not final, so subclasses may supply tokens; by default the list is empty.
   */
  public List<Tokenizer> tokens() {
    return CollectionsKt.emptyList();
  }

  public final String name() {
    return name;
  }

  public final ValueMap map() {
    return map;
  }

  public final Collection<Object> values() {
    return values;
  }

  public final Collection<Descriptor> children() {
    return children;
  }

  public final Cursor cursor() {
    return cursor;
  }

  // The trailing byte only tells this public constructor apart from the private one.
  public Descriptor(Object key, String name, ValueMap map, Object owner, Cursor cursor,
                    Collection values, Collection children, boolean flag, byte marker) {
    this(key, name, map, owner, cursor, values, children, flag);
  }
}
