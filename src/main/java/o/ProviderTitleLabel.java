package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The provider's title label of the app's layouts, as the bindings cast it: a TextView under the name that the layouts use. */
public class ProviderTitleLabel extends TextView {
    public ProviderTitleLabel(Context context) {
        super(context);
    }

    public ProviderTitleLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProviderTitleLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
