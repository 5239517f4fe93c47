/*
 * Abstract binding that keeps the CheckBox from its layout and a nameStyle field, which subclasses
 * set through bindStyle. It passes 0 as the third superclass argument.
 */
package o;

import android.view.View;
import android.widget.CheckBox;

public abstract class KeyDerivationFunc extends updateWork {
    public final CheckBox checkBox;
    protected X500NameStyle nameStyle;

    protected KeyDerivationFunc(Object component, View view, CheckBox checkBox) {
        super(component, view, 0);
        this.checkBox = checkBox;
    }

    public abstract void bindStyle(X500NameStyle x500NameStyle);
}
