package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The status area of the card layout, under the name that its binding uses: a frame for the status content. */
public class StatusLayout extends FrameLayout {
    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
