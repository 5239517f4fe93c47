/*
 * Abstract binding base for a card layout. It holds its child views as public finals and keeps the
 * last-set title, icon resource, expanded, card-visible and highlighted values in protected
 * fields. The five setters are abstract; the subclass stores each value, marks it dirty and
 * requests a rebind that pushes it onto the views.
 */
package o;

import shared.ToolbarState;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WorkflowSupportedDocumentsRepository extends BaseDataBinding {
    public final AppCardView cardView;
    protected boolean cardVisible;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final TextView descriptionView;
    protected boolean expanded;
    public final TabDotsView footerView;
    protected boolean highlighted;
    public final ImageView iconView;
    protected int imageResourceId;
    public final TextView labelView;
    public final EnrolledCardsPager primaryAction;
    public final SecondaryActionView secondaryAction;
    public final ToolbarState toolbarState;
    protected String title;

    public abstract void setCardVisible(boolean cardVisible);

    public abstract void setExpanded(boolean expanded);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setIconResource(int imageResourceId);

    public abstract void setTitle(String title);

    protected WorkflowSupportedDocumentsRepository(Object bindingComponent, View root, AppCardView cardView, TextView labelView, androidx.constraintlayout.widget.ConstraintLayout container, ToolbarState toolbarState, EnrolledCardsPager primaryAction, SecondaryActionView secondaryAction, ImageView iconView, TextView descriptionView, TabDotsView footerView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.labelView = labelView;
        this.container = container;
        this.toolbarState = toolbarState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    /**
     * Returns null until setTitle has been called, since title has no initializer.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * False until setExpanded(true) is called; this reads the stored value, not the state of any
     * view.
     */
    public boolean isExpanded() {
        return this.expanded;
    }
}
