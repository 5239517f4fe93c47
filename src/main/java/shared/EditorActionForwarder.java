/*
 * Editor-action listener that ignores the view, action id and key event and returns what
 * EditorScreen.handleEditorAction reports for the held screen.
 */
package shared;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    public final EditorScreen screen;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return EditorScreen.handleEditorAction(this.screen);
    }

    public EditorActionForwarder(EditorScreen screen) {
        this.screen = screen;
    }
}
