package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A view of the app's layouts, as the bindings cast it: a ImageView under the name that the layouts use. */
public class LogoGifView extends ImageView {
    public LogoGifView(Context context) {
        super(context);
    }

    public LogoGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
