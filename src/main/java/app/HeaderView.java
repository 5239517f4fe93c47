package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A view of the app's layouts, as the bindings cast it: a TextView under the name that the layouts use. */
public class HeaderView extends TextView {
    private String currency;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the amount. */
    public void setAmount(String amount) {
        setText(amount);
    }

    /** The currency of the amount shown. */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
