package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The stop area of the action panel layout, under the name that its binding uses: a frame for its content. */
public class StopView extends FrameLayout {
    public StopView(Context context) {
        super(context);
    }

    public StopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
