/*
 * Declares the shared base for a workflow item binding: the constructor stores the item's child
 * views and nested card binding in final fields, while a subclass implements the abstract setters
 * for the bindable values.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public abstract class WorkflowItemBinding extends BindingBase {
    /**
     * A primitive float, so it reads 0 rather than null before setScale is called; the Boolean
     * fields start as null.
     */
    protected float scale;
    protected Boolean selected;
    protected Boolean expanded;
    protected Boolean checked;
    protected Boolean visible;
    protected Boolean active;
    protected Boolean pending;
    /**
     * No abstract setter is declared for state, so only subclass code can assign it, and getState
     * returns null until then.
     */
    protected Boolean state;
    protected WorkflowItemViewModel viewModel;
    public final TextView titleView;
    public final TextView subtitleView;
    protected Boolean enabled;
    public final TextView descriptionView;
    public final CardLayoutBinding card;
    public final RelativeLayout container;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ViewFlipper flipper;
    public final PagoCompany companyHolder;
    public final TextView footerView;

    protected WorkflowItemBinding(
            Object obj,
            View view,
            TextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            CardLayoutBinding card,
            RelativeLayout container,
            ImageView iconView,
            ImageView badgeView,
            ViewFlipper flipper,
            PagoCompany companyHolder,
            TextView footerView) {
        // The view fields are assigned only after super returns, so they are still null while the
        // superclass constructor runs.
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.card = card;
        this.container = container;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.flipper = flipper;
        this.companyHolder = companyHolder;
        this.footerView = footerView;
    }

    public abstract void setActive(Boolean bool);

    public abstract void setChecked(Boolean bool);

    public abstract void setEnabled(Boolean bool);

    public abstract void setExpanded(Boolean bool);

    public abstract void setPending(Boolean bool);

    public abstract void setScale(float f);

    public abstract void setSelected(Boolean bool);

    public abstract void setViewModel(WorkflowItemViewModel workflowItemViewModel);

    public abstract void setVisible(Boolean bool);

    public Boolean getState() {
        return this.state;
    }
}
