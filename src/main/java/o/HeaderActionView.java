package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The action area of the info header (the finish-flow action), under the name that its binding uses: a frame for the action's content. */
public class HeaderActionView extends FrameLayout {
    public HeaderActionView(Context context) {
        super(context);
    }

    public HeaderActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
