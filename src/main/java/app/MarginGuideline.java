package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Guideline;

/**
 * The start and end margin guides of the layouts (startMargin, endMargin): a ConstraintLayout guideline under the
 * name that the layouts and their bindings use.
 */
public class MarginGuideline extends Guideline {
    public MarginGuideline(Context context) {
        super(context);
    }

    public MarginGuideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginGuideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
