package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The footer area of the card layout, under the name that its binding uses: a frame for the footer's content. */
public class FooterLayout extends FrameLayout {
    public FooterLayout(Context context) {
        super(context);
    }

    public FooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
