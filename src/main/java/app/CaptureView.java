package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The capture area of the content layout, under the name that its binding uses: a frame for the captured content. */
public class CaptureView extends FrameLayout {
    public CaptureView(Context context) {
        super(context);
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
