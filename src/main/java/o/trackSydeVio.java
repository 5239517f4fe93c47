/*
 * A Toolbar subclass that adds no behavior. Its three constructors pass straight to Toolbar, so it
 * can be built in code or inflated from layouts.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The toolbar of the Pago flow layouts. */
public class trackSydeVio extends Toolbar {
    public trackSydeVio(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public trackSydeVio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public trackSydeVio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
