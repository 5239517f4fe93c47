package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The result area of the capture result and action panel layouts, under the name that their bindings use: a frame for the result's content. */
public class ResultView extends FrameLayout {
    public ResultView(Context context) {
        super(context);
    }

    public ResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
