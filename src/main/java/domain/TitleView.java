package domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A view of the app's layouts, as the bindings cast it: a TextView under the name that the layouts use. */
public class TitleView extends TextView {
    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the title. */
    public void setTitle(String title) {
        setText(title);
    }
}
