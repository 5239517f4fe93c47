/*
 * Holds five views of a layout and one nullable Boolean bound into it. The constructor passes the
 * component and root to the base and stores each view in a final field; setEnabled is abstract, so
 * a subclass applies the value.
 */
package internal;

import o.BaseDataBinding;
import app.StatusView;
import app.pago.rca.domain.models.person.PagoCompany;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class VisibilityToggleBinding extends BaseDataBinding {
    public final PagoCompany disabledLabel;
    public final TextView enabledView;
    public final TextView disabledView;
    public final StatusView enabledDetail;
    public final Toolbar enabledLabel;
    /**
     * Boxed, so it stays null until it is set.
     */
    protected Boolean enabled;

    protected VisibilityToggleBinding(Object bindingComponent, View root, PagoCompany disabledLabel, TextView enabledView, TextView disabledView, StatusView enabledDetail, Toolbar enabledLabel) {
        super(bindingComponent, root, 0);
        this.disabledLabel = disabledLabel;
        this.enabledView = enabledView;
        this.disabledView = disabledView;
        this.enabledDetail = enabledDetail;
        this.enabledLabel = enabledLabel;
    }

    public abstract void setEnabled(Boolean bool);
}
