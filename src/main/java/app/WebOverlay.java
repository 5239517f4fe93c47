package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The overlay of the web screen, laid over its web view, under the name that the layout uses: a frame for the loading content. */
public class WebOverlay extends FrameLayout {
    public WebOverlay(Context context) {
        super(context);
    }

    public WebOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
