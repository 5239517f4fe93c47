/*
 * Abstract binding type that forwards its component and root view to DataBindingBase, with a fixed
 * third argument of 0.
 */
package o;

import android.view.View;

public abstract class EncryptedPrivateKeyInfo extends DataBindingBase {
    protected EncryptedPrivateKeyInfo(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
