package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The header area of the image toolbar layout, under the name that its binding uses: a frame for the header's content. */
public class ToolbarHeader extends FrameLayout {
    public ToolbarHeader(Context context) {
        super(context);
    }

    public ToolbarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
