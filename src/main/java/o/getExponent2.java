/*
 * An abstract base that passes the component and view to updateWork with 0 and exposes the
 * supplied binding as a final field.
 */
package o;

import android.view.View;

public abstract class getExponent2 extends updateWork {
    public final verifyWellFormed binding;

    protected getExponent2(Object component, View view, verifyWellFormed binding) {
        super(component, view, 0);
        this.binding = binding;
    }
}
