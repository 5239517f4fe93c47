/*
 * Abstract base for a data binding of one screen layout. It keeps final references to the layout's
 * buttons, text views, progress bar, constraint layouts, row views, icon and tracer views, plus
 * protected fields for the variables bound into it. A subclass passes every view into the
 * constructor, which hands the binding component and root view to DataBindingBase, and the
 * subclass implements the abstract setters and reset. Only isEnabled reads a bound variable back
 * here.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract data binding that holds the child views of a layout and its bound variables.
 */
public abstract class IllegalFileNameException extends DataBindingBase {
    /**
     * View fields are final, so each one keeps the view given to the constructor for the binding's
     * whole lifetime.
     */
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ProgressBar progressBar;
    public final TextView bodyView;
    public final TextView footerView;
    public final TextView titleView;
    public final OneOffUIEventFinishFlow statusView;
    public final ItemRowView itemViewA;
    public final ItemRowView itemViewC;
    public final ItemRowView itemViewD;
    public final SummaryRowView itemViewE;
    public final StatusRowView itemViewB;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final IconView iconView;
    public final TracerView tracerA;
    public final TracerView tracerB;
    public final TracerView tracerC;
    public final TracerView tracerD;
    public final TracerView tracerE;
    public final TracerView tracerF;
    /**
     * Bound string variables start as null and are written only by subclass code, since nothing
     * here assigns them.
     */
    protected String hint;
    protected String subtitle;
    protected String description;
    protected String message;
    protected String label;
    /**
     * Bound boolean flags start as false until subclass code sets them.
     */
    protected boolean enabled;
    protected boolean dismissible;
    protected boolean highlighted;
    protected boolean animated;
    protected boolean expanded;
    protected boolean hasIcon;
    protected boolean selectedFlag;
    protected boolean tinted;
    protected boolean locked;
    protected boolean backPressed;
    protected boolean hasSubtitle;
    protected boolean checkable;
    protected boolean loading;

    /**
     * Being a boxed Boolean, pending can be null, unlike the flags above, and it stays null until
     * set.
     */
    protected Boolean pending;

    /**
     * Parameters come in a different order from the field declarations, so subclasses must pass
     * views positionally in this order. Many parameters share a type, so swapping two of them
     * still compiles but binds the wrong view.
     */
    protected IllegalFileNameException(Object bindingComponent, View view, Button primaryButton, Button secondaryButton, Button tertiaryButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView titleView, TextView bodyView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, ItemRowView itemViewA, TracerView tracerA, TracerView tracerB, TracerView tracerC, TracerView tracerD, TracerView tracerE, TracerView tracerF, TextView footerView, StatusRowView itemViewB, androidx.constraintlayout.widget.ConstraintLayout footerLayout, ItemRowView itemViewC, IconView iconView, androidx.constraintlayout.widget.ConstraintLayout headerLayout, Button cancelButton, ItemRowView itemViewD, SummaryRowView itemViewE, ProgressBar progressBar, OneOffUIEventFinishFlow statusView, Button confirmButton) {
        // Passes 0 as the third DataBindingBase argument, and this base call runs before any view
        // field below is assigned.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.contentLayout = contentLayout;
        this.itemViewA = itemViewA;
        this.tracerA = tracerA;
        this.tracerB = tracerB;
        this.tracerC = tracerC;
        this.tracerD = tracerD;
        this.tracerE = tracerE;
        this.tracerF = tracerF;
        this.footerView = footerView;
        this.itemViewB = itemViewB;
        this.footerLayout = footerLayout;
        this.itemViewC = itemViewC;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.cancelButton = cancelButton;
        this.itemViewD = itemViewD;
        this.itemViewE = itemViewE;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.confirmButton = confirmButton;
    }


    /**
     * Returns the enabled flag.
     */
    public boolean isEnabled() {
        // Reads the protected field as it is, which is false until subclass code stores a value.
        return this.enabled;
    }

    /**
     * Each setter's effect is defined by the subclass, since nothing in this class stores the
     * argument.
     */
    public abstract void setHint(String input);

    public abstract void setEnabled(boolean input);

    public abstract void setDismissible(boolean input);

    public abstract void setHighlighted(boolean input);

    public abstract void setAnimated(boolean input);

    public abstract void setExpanded(boolean input);

    public abstract void setSubtitle(String input);

    public abstract void setHasIcon(boolean input);

    public abstract void setDescription(String input);

    public abstract void setSelectedFlag(boolean input);

    /**
     * reset takes no argument, and what it restores is left to the subclass.
     */
    public abstract void reset();

    public abstract void setTinted(boolean input);

    public abstract void setMessage(String input);

    public abstract void setLocked(boolean input);

    public abstract void setBackPressed(boolean input);

    public abstract void setHasSubtitle(boolean input);

    /**
     * Takes a boxed Boolean to match the pending field, so callers can pass null.
     */
    public abstract void setPending(Boolean input);

    public abstract void setLabel(String input);

    public abstract void setCheckable(boolean input);
}
