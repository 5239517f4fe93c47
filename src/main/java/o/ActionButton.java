package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A view of the app's layouts, as the bindings cast it: a Button under the name that the layouts use. */
public class ActionButton extends Button {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
