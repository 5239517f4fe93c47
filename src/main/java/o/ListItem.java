/*
 * Defines the item kinds a list entry reports through getItemType: header 0, normal 1 and footer
 * 2. The same constants are mirrored on a singleton Companion.
 */
package o;

public interface ListItem {
  int getItemType();

  int HEADER = 0;
  int NORMAL = 1;
  int FOOTER = 2;

  ListItem.Companion Companion = ListItem.Companion.$$INSTANCE;

  public static final class Companion {
    public static final int FOOTER = 2;
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    static final ListItem.Companion $$INSTANCE = new ListItem.Companion();

    private Companion() {

    }
  }
}
