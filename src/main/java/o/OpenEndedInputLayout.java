package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A view of the app's layouts, as the bindings cast it: a TextInputLayout under the name that the layouts use. */
public class OpenEndedInputLayout extends TextInputLayout {
    public OpenEndedInputLayout(Context context) {
        super(context);
    }

    public OpenEndedInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenEndedInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
