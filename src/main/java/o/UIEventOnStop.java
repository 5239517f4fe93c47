package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view pager of the app's layouts under the name that their bindings use (the pager beside the
 * stepper list of the supported-documents layout): an {@link app.PagerView}.
 */
public class UIEventOnStop extends app.PagerView {

    public UIEventOnStop(Context context) {
        super(context);
    }

    public UIEventOnStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
