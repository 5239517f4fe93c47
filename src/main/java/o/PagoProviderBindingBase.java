/*
 * Declares the data-binding base for a provider row: it holds the row's container, icon and label
 * views, and declares setters for four bound variables that a concrete subclass implements, with
 * protected fields where it can keep the model, text style, icon visibility and label text.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ro.fenbeto.feature_pago.model.PagoProviderModel;

public abstract class PagoProviderBindingBase extends BaseDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;
    protected PagoProviderModel model;
    /**
     * Boxed Integer and Boolean, so either one can also be null.
     */
    protected Integer textStyle;
    protected Boolean iconVisible;
    protected String labelText;

    protected PagoProviderBindingBase(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container, ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setModel(PagoProviderModel model);
    public abstract void setTextStyle(Integer textStyle);
    public abstract void setIconVisible(Boolean iconVisible);
    public abstract void setLabelText(String labelText);
}
