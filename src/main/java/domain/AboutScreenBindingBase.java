/*
 * Declares the views and bindable properties of a card-based screen for a concrete subclass to
 * fill in. The constructor stores each view passed to it, and the subclass implements the six
 * setters that write the protected fields below. The constructor's parameter order differs from
 * the order of the field declarations, so subclasses must follow the parameter list, not the
 * fields.
 */
package domain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

@SuppressWarnings("WeakerAccess")
public abstract class AboutScreenBindingBase extends BindingBase {
    // views
    public final LimitCardView cardView;
    public final Button actionButton;
    public final RelativeLayout rootLayout;
    public final LimitCardView bodyCard;
    public final LimitCardView footerCard;
    public final LimitCardView headerCard;
    public final LimitCardView actionCard;
    public final View divider;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final SpaceView spacer;
    public final FrameLayout container;
    public final GuidelineView guideline;

    /**
     * Five parameters are LimitCardView, so passing them in the wrong position compiles and binds
     * the wrong card. The divider parameter is a plain View, so any of the other views also fits
     * that slot.
     */
    protected AboutScreenBindingBase(Object parent, View root,
                                      LimitCardView cardView,
                                      Button actionButton,
                                      SpaceView spacer,
                                      FrameLayout container, 
                                      LimitCardView headerCard,
                                      RelativeLayout rootLayout,
                                      LimitCardView bodyCard,
                                      LimitCardView footerCard,
                                      LimitCardView actionCard,
                                      GuidelineView guideline,
                                      View divider,
                                      Toolbar toolbar,
                                      TextView titleText) {
        super(parent, root, 0);
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.spacer = spacer;
        this.container = container;
        this.headerCard = headerCard;
        this.rootLayout = rootLayout;
        this.bodyCard = bodyCard;
        this.footerCard = footerCard;
        this.actionCard = actionCard;
        this.guideline = guideline;
        this.divider = divider;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setCardTitle(String cardTitle);
    public abstract void setCardVisible(Boolean cardVisible);
    public abstract void setHolder(ViewModelHolder holder);
    public abstract void setCardSubtitle(String cardSubtitle);
    public abstract void setHeaderVisible(Boolean headerVisible);
    public abstract void setDescription(String description);
    // fields
    protected String cardTitle;
    /**
     * The boxed Boolean fields start as null, not false, until their setter runs.
     */
    protected Boolean cardVisible;
    protected String cardSubtitle;
    protected Boolean headerVisible;
    protected String description;
    // holders
    protected ViewModelHolder holder;
}
