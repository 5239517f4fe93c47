/*
 * Lets a form react to keyboard actions: each editor action on the text view is handed to
 * FormHandler.onProviderEditorAction with the handler and provider captured at construction.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final DataProvider provider;
    public final FormHandler handler;

    public EditorDoneListener(FormHandler handler, DataProvider provider) {
        this.handler = handler;
        this.provider = provider;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The action id and key event are ignored, so every editor action takes this path, not
        // only Done.
        return FormHandler.onProviderEditorAction(this.handler, this.provider);
    }
}
