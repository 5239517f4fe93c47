package o;

import android.view.View;

public abstract class PBEParameter extends BindingBase {
    public final BindingPresenter presenter;

    protected PBEParameter(Object component, View view, BindingPresenter presenter) {
        super(component, view, 0);
        this.presenter = presenter;
    }
}
