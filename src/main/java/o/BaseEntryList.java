/*
 * Abstract list of entries whose constructors pass straight through to ItemList.
 */
package o;

public abstract class BaseEntryList<T extends Entry<? extends EntryValue>> extends ItemList<T> {

  public BaseEntryList() {
    super();
  }

  public BaseEntryList(T ... items) {
    super(items);
  }
}
