/*
 * Binding base that keeps a presenter, passing component, view and 0 to LayoutBinding.
 */
package o;

import android.view.View;

public abstract class PBEParameter extends LayoutBinding {
    public final BindingPresenter presenter;

    protected PBEParameter(Object component, View view, BindingPresenter presenter) {
        super(component, view, 0);
        this.presenter = presenter;
    }
}
