package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An action area of the item and toolbar layouts, under the name that their bindings use: a frame for the action's content. */
public class ActionView extends FrameLayout {
    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
