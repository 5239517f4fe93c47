package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shadow container of the app's layouts under the name that several layouts and bindings use
 * (pay-from-app promo, good to know, edit address, bill payment confirmation): the bindings set its
 * top and bottom shadow drawables, as they do on {@link ShadowFrameView}, which it is.
 */
public class OneOffUIEventFinishFlowError extends ShadowFrameView {

    public OneOffUIEventFinishFlowError(Context context) {
        super(context);
    }

    public OneOffUIEventFinishFlowError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneOffUIEventFinishFlowError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
