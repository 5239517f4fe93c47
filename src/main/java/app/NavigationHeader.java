package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The navigation header of the progress and content layouts, under the name that their bindings use: a frame for the header's content. */
public class NavigationHeader extends FrameLayout {
    public NavigationHeader(Context context) {
        super(context);
    }

    public NavigationHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
