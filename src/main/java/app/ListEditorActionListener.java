/*
 * Editor-action listener bound to one list and one position. Every action, whatever its id or key
 * event, calls FormHandler.onListEditorAction with that list and index and returns the result.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;

public final class ListEditorActionListener implements TextView.OnEditorActionListener {
    public final int index;
    public final List items;

    public ListEditorActionListener(List list, int i) {
        this.items = list;
        this.index = i;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return FormHandler.onListEditorAction(this.items, this.index);
    }
}
