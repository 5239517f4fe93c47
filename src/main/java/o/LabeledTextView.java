package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text of the direct insurance policy item (error, hint, section): a text view under the name that the layout uses. */
public class LabeledTextView extends AppCompatTextView {
    public LabeledTextView(Context context) {
        super(context);
    }

    public LabeledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabeledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
