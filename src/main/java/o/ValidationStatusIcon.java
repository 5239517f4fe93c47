package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The status icon of a validation row: an image view under the name that the binding uses. */
public class ValidationStatusIcon extends AppCompatImageView {
    public ValidationStatusIcon(Context context) {
        super(context);
    }

    public ValidationStatusIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationStatusIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
