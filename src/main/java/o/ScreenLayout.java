package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The screen area of the layouts, under the name that their bindings use: a frame that holds the whole screen's content. */
public class ScreenLayout extends FrameLayout {
    public ScreenLayout(Context context) {
        super(context);
    }

    public ScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
