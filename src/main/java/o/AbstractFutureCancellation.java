package o;

import android.view.View;
import android.widget.EditText;

/** The owner of an edit text whose focus changes AbstractFutureWaiter reports, with the listener the text had before. */
public interface AbstractFutureCancellation {
    void onFocusChanged(EditText text, boolean hasFocus);

    static void dispatchFocusChanged(AbstractFutureCancellation owner, View.OnFocusChangeListener listener, EditText text, boolean hasFocus) {
        if (listener != null) {
            listener.onFocusChange(text, hasFocus);
        }
        owner.onFocusChanged(text, hasFocus);
    }
}
