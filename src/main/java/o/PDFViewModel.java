/*
 * Holds two lists, items and others, behind unmodifiable wrappers; the wrappers do not copy, so
 * later changes to the passed-in lists still show through.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class PDFViewModel {
    private final List<ListItem> items;
    private final List<OtherItem> others;

    public PDFViewModel(List<ListItem> items, List<OtherItem> others) {
        this.items = Collections.unmodifiableList(items);
        this.others = Collections.unmodifiableList(others);
    }

    public List<ListItem> getItems() {
        return this.items;
    }

    public List<OtherItem> getOthers() {
        return this.others;
    }
}
