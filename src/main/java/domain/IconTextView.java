package domain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A line of the support screen: a title with its icon at the start. */
public class IconTextView extends TextView {
    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the icon at the start of the title. */
    public void setImage(Drawable image) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null);
    }

    /** Shows the title. */
    public void setTitle(String title) {
        setText(title);
    }
}
