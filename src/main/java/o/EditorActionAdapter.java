/*
 * Forwards editor actions from a text view to the static handler on LoadingScreen.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final o.LoadingScreen screen;

    public EditorActionAdapter(o.LoadingScreen screen) {
        this.screen = screen;
    }

    /**
     * Only the action id and the held screen are passed on; the view and key event are ignored,
     * and the handler's result becomes the listener's return value.
     */
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        return o.LoadingScreen.handleEditorAction(this.screen, i);
    }
}
