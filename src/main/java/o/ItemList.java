/*
 * Raw List that also extends IndexedAccess and narrows get to return Item.
 */
package o;

public interface ItemList extends java.util.List, IndexedAccess {
  public abstract Item get(int paramInt);
}
