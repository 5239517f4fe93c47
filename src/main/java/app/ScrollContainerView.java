package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** The scrolling container of the withdrawal layouts: a NestedScrollView under the name that their bindings use. */
public class ScrollContainerView extends NestedScrollView {
    public ScrollContainerView(Context context) {
        super(context);
    }

    public ScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
