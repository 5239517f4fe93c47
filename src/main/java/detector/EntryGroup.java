/*
 * Holds a private copy of a list of ListEntry values together with an index. equals, hashCode and
 * matches compare only the list contents, so two groups with the same entries but different
 * indices count as equal.
 */
package detector;

import common.ListEntry;
import java.util.ArrayList;
import java.util.List;

final class EntryGroup {
  private final List<ListEntry> items;
  private final int index;

  EntryGroup(List<ListEntry> list, int index) {
    // Copying means later changes to the caller's list do not affect this group's contents.
    this.items = new ArrayList(list);
    this.index = index;
  }

  boolean matches(List<ListEntry> list) {
    return this.items.equals(list);
  }

  public String toString() {
    String valueOf = String.valueOf(this.items);
    StringBuilder sb = new StringBuilder();
    sb.append("{ ");
    sb.append(valueOf);
    sb.append(" }");
    return sb.toString();
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof EntryGroup)) {
      return false;
    }
    List<ListEntry> list = ((EntryGroup) obj).items;
    return this.items.equals(list);
  }

  public int hashCode() {
    return this.items.hashCode();
  }

  int getIndex() {
    return this.index;
  }

  List<ListEntry> getItems() {
    return this.items;
  }
}
