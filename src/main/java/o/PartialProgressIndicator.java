package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The indicator of a partly completed item: the library's circular progress indicator under the name its binding uses. */
public class PartialProgressIndicator extends CircularProgressIndicator {
    public PartialProgressIndicator(Context context) {
        super(context);
    }

    public PartialProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartialProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
