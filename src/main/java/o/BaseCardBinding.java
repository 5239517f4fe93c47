/*
 * Holds the views of one card layout together with the values bound into it. The constructor
 * receives every view (two checkboxes, a nested list, texts, buttons and several sub-bindings) and
 * stores each in a public final field, so callers reach the views through the binding. The bound
 * values live in protected fields that a concrete subclass fills through the abstract setters.
 * Five getters read those fields back unchanged.
 */
package o;

import core.CardState;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ro.fenbeto.commons.model.EligibleCardModel;

public abstract class BaseCardBinding extends BoundLayout {
    /**
     * Nothing in this class assigns these bound values, so until a subclass does, the object
     * fields read as null and the primitive booleans as false.
     */
    protected CardState cardState;
    protected EligibleCardModel eligibleCard;
    protected String labelText;
    protected String subtitleText;
    protected boolean enabledFlag;
    protected boolean expandedFlag;
    /**
     * The boxed Boolean flags have three states: null, true and false. The primitive enabled,
     * expanded and selected flags have only two and start as false.
     */
    protected Boolean primaryFlag;
    protected Boolean secondaryFlag;
    protected Boolean tertiaryFlag;
    protected boolean selectedFlag;
    protected String titleText;
    public final CheckBox checkBox;
    public final RecyclerView nestedRecyclerView;
    public final ConstraintLayout contentContainer;
    public final ImageView cardImage;
    public final TextView cardTitle;
    public final TextView bodyText;
    public final ImageButton imageButton;
    public final TextView bottomItem;
    public final TextView bottomItemLabel;
    /**
     * These are typed as other binding classes rather than plain views, so callers reach the views
     * inside them through those bindings.
     */
    public final ReminderIconBinding reminderIcon;
    public final RowLayoutBinding statusIconContainer;
    public final TextView captionText;
    public final CheckBox optionCheckBox;
    public final Button actionButton;
    public final RowLayoutBinding detailRow;
    public final TextView detailText;
    public final TextView footerText;
    public final IconLayoutBinding leftIcon;
    public final IconLayoutBinding rightIcon;
    public final BadgeLayoutBinding badge;
    public final ConstraintLayout badgeContainer;
    public final TextView hintText;
    public final TextView primaryText;
    public final RowLayoutBinding topContainer;
    public final TextView secondaryText;
    public final ProgressBar progressBar;
    public final IconLayoutBinding bottomIcon;
    public final Toolbar toolbar;
    public final TextView tertiaryText;
    public final TextView topItemLabel;

    /**
     * Each argument is stored unchanged with no null check, so a view passed as null stays null in
     * its field.
     */
    protected BaseCardBinding(Object bindingComponent, View root, CheckBox checkBox,
            RecyclerView nestedRecyclerView, ConstraintLayout contentContainer,
            ImageView cardImage, TextView cardTitle, TextView bodyText, ImageButton imageButton, TextView bottomItem,
            TextView bottomItemLabel, ReminderIconBinding reminderIcon, RowLayoutBinding statusIconContainer,
            TextView captionText, CheckBox optionCheckBox, Button actionButton, RowLayoutBinding detailRow,
            TextView detailText, TextView footerText, IconLayoutBinding leftIcon,
            IconLayoutBinding rightIcon, BadgeLayoutBinding badge,
            ConstraintLayout badgeContainer,
            TextView hintText, TextView primaryText, RowLayoutBinding topContainer,
            TextView secondaryText, ProgressBar progressBar,
            IconLayoutBinding bottomIcon,
            Toolbar toolbar, TextView tertiaryText,
            TextView topItemLabel) {
        super(bindingComponent, root, 0);
        // Assignment order does not matter: each field is independent and none is read during
        // construction.
        this.checkBox = checkBox;
        this.nestedRecyclerView = nestedRecyclerView;
        this.contentContainer = contentContainer;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.bodyText = bodyText;
        this.imageButton = imageButton;
        this.bottomItem = bottomItem;
        this.bottomItemLabel = bottomItemLabel;
        this.reminderIcon = reminderIcon;
        this.statusIconContainer = statusIconContainer;
        this.captionText = captionText;
        this.optionCheckBox = optionCheckBox;
        this.actionButton = actionButton;
        this.detailRow = detailRow;
        this.detailText = detailText;
        this.footerText = footerText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badge = badge;
        this.badgeContainer = badgeContainer;
        this.hintText = hintText;
        this.primaryText = primaryText;
        this.topContainer = topContainer;
        this.secondaryText = secondaryText;
        this.progressBar = progressBar;
        this.bottomIcon = bottomIcon;
        this.toolbar = toolbar;
        this.tertiaryText = tertiaryText;
        this.topItemLabel = topItemLabel;
    }

    /**
     * This may return null, and unboxing that result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }

    public boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    /**
     * The result has the same three states as getSecondaryFlag, including null.
     */
    public Boolean getTertiaryFlag() {
        return this.tertiaryFlag;
    }

    public EligibleCardModel getEligibleCard() {
        return this.eligibleCard;
    }

    public CardState getCardState() {
        return this.cardState;
    }

    /**
     * Only the setters are abstract, so a subclass decides how a new value reaches the views. The
     * getters above see that value only if the subclass also stores it in the matching field.
     */
    public abstract void setEligibleCard(EligibleCardModel eligibleCard);

    public abstract void setEnabledFlag(boolean z);

    public abstract void setPrimaryFlag(Boolean bool);

    public abstract void setCardState(CardState cardState);

    public abstract void setSecondaryFlag(Boolean bool);

    public abstract void setLabelText(String str);

    public abstract void setExpandedFlag(boolean z);

    public abstract void setSubtitleText(String str);

    public abstract void setSelectedFlag(boolean z);

    public abstract void setTertiaryFlag(Boolean bool);

    public abstract void setTitleText(String str);
}
