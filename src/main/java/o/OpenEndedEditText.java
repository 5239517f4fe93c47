package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputEditText;

/** A view of the app's layouts, as the bindings cast it: a TextInputEditText under the name that the layouts use. */
public class OpenEndedEditText extends TextInputEditText {
    public OpenEndedEditText(Context context) {
        super(context);
    }

    public OpenEndedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenEndedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
