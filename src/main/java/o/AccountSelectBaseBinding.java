package o;

import android.view.View;
import android.widget.Button;

/**
 * Holds the shared views and state of the account-select layouts. Subclasses implement the setters
 * and the rebinding.
 */
public abstract class AccountSelectBaseBinding extends LayoutBinding {

    public final Button actionButton;
    public final LabelView primaryText;
    public final MarginView secondaryText;
    public final LabelView countText;
    public final MarginView footerText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected String title;
    protected String actionLabel;
    protected boolean pending;
    protected boolean changed;

    /**
     * Constructor for AccountSelectBaseBinding.
     *
     * @param _bindingComponent Binding component
     * @param _root             The root view of the layout
     * @param actionButton      The button used for actions
     * @param primaryText       The primary text
     * @param secondaryText     The secondary text
     * @param countText         The count text
     * @param footerText        The footer text
     * @param toolbar           The toolbar
     */
    protected AccountSelectBaseBinding(Object _bindingComponent, View _root, Button actionButton, LabelView primaryText,
                                       MarginView secondaryText, LabelView countText,
                                       MarginView footerText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.countText = countText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    /**
     * Reads the field directly. It does not take the lock that subclasses may use for their flags.
     */
    public boolean isChanged() {
        return changed;
    }

    /**
     * Subclasses store the value and request a rebind.
     */
    public abstract void setTitle(String title);

    public abstract void setActionLabel(String actionLabel);

    public abstract void setChanged(boolean changed);

    public abstract void setPending(boolean pending);
}
