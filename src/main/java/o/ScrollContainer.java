package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A view of the app's layouts, as the bindings cast it: a ScrollView under the name that the layouts use. */
public class ScrollContainer extends ScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
