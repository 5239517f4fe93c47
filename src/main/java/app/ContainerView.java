package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The middle container of the container layouts, under the name that they use: a frame for the content that the screen puts in it. */
public class ContainerView extends FrameLayout {
    public ContainerView(Context context) {
        super(context);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
