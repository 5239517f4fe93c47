package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of actions of the image toolbar layout, under the name that its binding uses. */
public class ToolbarActions extends LinearLayout {
    public ToolbarActions(Context context) {
        super(context);
    }

    public ToolbarActions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
