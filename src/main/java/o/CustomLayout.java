package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container of the action layouts (icon container, badge container), under the name that their binding uses: a frame for its icon. */
public class CustomLayout extends FrameLayout {
    public CustomLayout(Context context) {
        super(context);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
