package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content area of the layouts, under the name that their bindings use: a frame for the screen's main content. */
public class ContentLayout extends FrameLayout {
    public ContentLayout(Context context) {
        super(context);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
