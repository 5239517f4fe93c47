/*
 * Abstract data-binding holder for a layout with a toolbar, an icon, title and subtitle text
 * views, a nested binding and a root view. The constructor passes the binding component and root
 * to BaseDataBinding with 0 and stores each view reference in a public final field. The protected
 * fields hold the visibility flag, title, provider location and loading flag, and the abstract
 * setters leave their handling to subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.ProviderLocationModel;

public abstract class ResponseBytes extends BaseDataBinding {
    public final UIEventOnFragmentResultOnNfcFlowResult binding;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.view.View rootView;
    protected boolean isVisible;
    protected String title;
    protected ro.fenbeto.feature_pago.model.ProviderLocationModel providerLocation;
    protected boolean isLoading;
    protected ResponseBytes(Object bindingComponent, View root, UIEventOnFragmentResultOnNfcFlowResult binding, View rootView, TextView subtitleView, ImageView iconView, TextView titleView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.binding = binding;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String str);

    public abstract void bindLocation(ProviderLocationModel location);

    public abstract void clear();

    public abstract void setLoading(boolean loading);
}
