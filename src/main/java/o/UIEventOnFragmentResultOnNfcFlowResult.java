package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list view of the app's layouts under the name that several layouts and bindings use (the
 * steps, notification, country prefix, offers and cards lists): a {@link RecyclerListView}.
 */
public class UIEventOnFragmentResultOnNfcFlowResult extends RecyclerListView {

    public UIEventOnFragmentResultOnNfcFlowResult(Context context) {
        super(context);
    }

    public UIEventOnFragmentResultOnNfcFlowResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIEventOnFragmentResultOnNfcFlowResult(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
