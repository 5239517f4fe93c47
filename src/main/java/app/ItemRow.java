package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One item row of the item pair layouts, under the name that they use: a row for the item's content. */
public class ItemRow extends LinearLayout {
    public ItemRow(Context context) {
        super(context);
    }

    public ItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
