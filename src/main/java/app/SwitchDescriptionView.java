package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The description beside a switch item's toggle: a text view under the name that the layout uses. */
public class SwitchDescriptionView extends AppCompatTextView {
    public SwitchDescriptionView(Context context) {
        super(context);
    }

    public SwitchDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
