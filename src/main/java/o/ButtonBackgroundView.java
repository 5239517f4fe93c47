package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The background area behind a screen's bottom button(s), under the name that the layouts use: a frame for the button. */
public class ButtonBackgroundView extends FrameLayout {
    public ButtonBackgroundView(Context context) {
        super(context);
    }

    public ButtonBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
