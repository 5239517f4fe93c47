package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The note of an address or car list item (incomplete data, expiration date): a text view under the name that their bindings use. */
public class addPagoPaymentEntitySelector extends AppCompatTextView {
    public addPagoPaymentEntitySelector(Context context) {
        super(context);
    }

    public addPagoPaymentEntitySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public addPagoPaymentEntitySelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
