/*
 * Connects an EditText to an EmojiEditTextHelper. Emoji support is switched on or off from the
 * view's XML attributes. Key listeners and input connections are routed through the helper, so
 * that typed and committed text gets emoji processing while numeric key listeners keep their own
 * handling.
 */
package o;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

class AppCompatActivity {
    private final EditText editText;
    private final EmojiEditTextHelper helper;

    AppCompatActivity(EditText editText) {
        this.editText = editText;
        this.helper = new EmojiEditTextHelper(editText);
    }

    void applyAttributes(AttributeSet attributeSet, int i) {
        // Reads the AppCompatTextView styleable, using i as the default style attribute and 0 (no
        // default style resource).
        TypedArray attributes = this.editText.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0);
        boolean z;
        try {
            // If the attribute is absent, emoji support stays enabled; the fallback true passed to
            // getBoolean applies only when the attribute is present but cannot be read as a
            // boolean.
            z = attributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled) ? attributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws; the flag is
            // applied only after that.
            attributes.recycle();
        }
        setFilterEnabled(z);
    }

    boolean shouldReplaceKeyListener(KeyListener keyListener) {
        // Number key listeners are excluded so that numeric fields keep their restricted set of
        // accepted characters.
        return !(keyListener instanceof NumberKeyListener);
    }

    void setFilterEnabled(boolean z) {
        this.helper.setEnabled(z);
    }

    KeyListener filterKeyListener(KeyListener keyListener) {
        // Other listeners are wrapped by the helper; a NumberKeyListener is returned as the same
        // object.
        return shouldReplaceKeyListener(keyListener) ? this.helper.getKeyListener(keyListener) : keyListener;
    }

    InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return this.helper.onCreateInputConnection(inputConnection, editorInfo);
    }
}
