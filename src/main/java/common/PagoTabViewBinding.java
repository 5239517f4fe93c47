/*
 * View binding for the pago_tab_view layout: inflation creates the layout without a parent, and
 * bind requires a RelativeLayout root that contains a TabLabelView with id tabLabel.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import app.ViewLookup;

public final class PagoTabViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TabLabelView tabLabel;

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private PagoTabViewBinding(RelativeLayout relativeLayout, TabLabelView tabLabel) {
        this.rootView = relativeLayout;
        this.tabLabel = tabLabel;
    }

    public static PagoTabViewBinding inflate(LayoutInflater layoutInflater) {
        // Delegates directly, so both factory methods produce the same unattached binding.
        return inflateDetached(layoutInflater);
    }

    public static PagoTabViewBinding inflateDetached(LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout parameters are not applied, so the caller
        // supplies them when adding the view.
        return bind(layoutInflater.inflate(ro.fenbeto.pay.R.layout.pago_tab_view, null, false));
    }

    public static PagoTabViewBinding bind(View view) {
        TabLabelView findViewById = (TabLabelView) ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.tabLabel);
        if (findViewById != null) {
            return new PagoTabViewBinding((RelativeLayout) view, findViewById);
        }
        // A missing child fails at bind time with its resource name in the message, rather than
        // later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ro.fenbeto.pay.R.id.tabLabel)));
    }
}
