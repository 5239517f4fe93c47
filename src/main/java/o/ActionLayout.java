package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The action area of the card layouts, under the name that their bindings use: a frame for the action's content. */
public class ActionLayout extends FrameLayout {
    public ActionLayout(Context context) {
        super(context);
    }

    public ActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
