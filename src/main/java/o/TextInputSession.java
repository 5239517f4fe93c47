package o;

import android.view.inputmethod.InputConnection;

/** The text input session that an editor's input connection comes from. */
public interface TextInputSession {
    InputConnection openInputConnection();
}
