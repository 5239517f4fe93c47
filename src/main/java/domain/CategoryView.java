package domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A category field of the selection toolbar (city, info, selection), under the name that its binding uses. */
public class CategoryView extends LinearLayout {
    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
