package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A view of the app's layouts, as the bindings cast it: a EditText under the name that the layouts use. */
public class CustomEditText extends EditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
