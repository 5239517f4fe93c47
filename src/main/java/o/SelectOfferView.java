package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The offer selection area of item_pago_button, under the name that the layout uses: a frame for its content. */
public class SelectOfferView extends FrameLayout {
    public SelectOfferView(Context context) {
        super(context);
    }

    public SelectOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
