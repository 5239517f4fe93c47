package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button of the Pago RCA layouts (the car list item's delete button), as their bindings cast it: a Button under the name that they use. */
public class getShouldEnableGalleryScanrca_release extends Button {
    public getShouldEnableGalleryScanrca_release(Context context) {
        super(context);
    }

    public getShouldEnableGalleryScanrca_release(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public getShouldEnableGalleryScanrca_release(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
