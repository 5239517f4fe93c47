/*
 * Holds references to the views of one screen layout, plus a set of bindable state values whose
 * handling is left to concrete subclasses. The constructor stores every view reference once in a
 * final public field, so callers reach widgets directly and the references cannot be replaced
 * later. The state fields (icon, flags, tour model, extras, analysis needs) are not set by the
 * constructor. They change only through the abstract setters, and four of them can be read back
 * through the getters here.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

public abstract class OptionsFormBinding extends BaseDataBinding {

    // Fields
    protected Drawable icon;
    /**
     * Kept apart from the view handed to the superclass constructor; the two are distinct
     * parameters and need not be the same object.
     */
    public final View root;
    /**
     * A primitive, so it reads false until something changes it, unlike the boxed flags below.
     */
    protected boolean visible;
    /**
     * Boxed Boolean, like checked and flag: besides true and false it can hold null, which is also
     * its value until a subclass assigns it, so any code that unboxes it must handle null.
     */
    protected Boolean selected;
    protected TourModel tourModel;
    public final TextView title;
    protected Boolean checked;
    protected Boolean flag;
    public final ImageButton backButton;
    public final IconView headerIcon;
    protected ScreenExtras extras;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final IconView closeButton;
    public final TextView subtitle;
    public final FrameLayout container;
    public final TextView label1;
    public final TextView label2;
    public final BadgeView menuIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout menuLayout;
    public final IconView iconLeft;
    public final IconView iconRight;
    public final TextView caption;
    public final IconView iconTop;
    public final IconView iconBottom;
    public final IconView actionIcon;
    public final ImageButton actionButton;
    public final TextView emptyText;
    public final TextView errorText;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    public final ItemView firstItem;
    public final androidx.constraintlayout.widget.ConstraintLayout secondRow;
    public final StatusIconView statusIcon;
    public final Button confirmButton;
    public final ItemView secondItem;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ImageView footerImage;
    public final TextView footerLabel;
    public final FooterItemView footerItem;
    public final ItemView thirdItem;
    public final View divider;
    public final RadioButton radioOne;
    public final TextView optionTitle;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final TextView optionSubtitle;
    public final BuyBlockView buyBlock;
    public final Space spacer;
    public final HintView hintView;
    public final TextView hintText;
    public final ImageView hintIcon;
    public final BadgeView stateIcon;
    public final TextView stateText;
    public final androidx.constraintlayout.widget.ConstraintLayout stateLayout;
    public final ProgressBar progress;
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    public final IconView progressIcon;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read through getAnalysisNeeds; nothing in this class assigns it, so it stays null until
     * subclass code does.
     */
    protected AnalysisNeeds analysisNeeds;

    // Methods
    public abstract void setSelected(Boolean selected);
    /**
     * Each abstract setter is where a subclass receives a new state value; the matching protected
     * field is what the getters in this class return.
     */
    public abstract void setExtras(ScreenExtras extras);
    public abstract void setFlag(Boolean flag);
    public abstract void setTourModel(TourModel tourModel);
    public abstract void setIcon(Drawable icon);
    public abstract void setChecked(Boolean checked);
    /**
     * Returns the field as it stands, with no copy or default; the result is null if no subclass
     * code has assigned it yet.
     */
    public AnalysisNeeds getAnalysisNeeds() {
        return analysisNeeds;
    }
    public abstract void setAnalysisNeeds(AnalysisNeeds analysisNeeds);
    /**
     * Takes a primitive, so unlike the Boolean setters it can never receive null.
     */
    public abstract void setVisible(boolean v);
    public ScreenExtras getExtras() {
        return extras;
    }
    public TourModel getTourModel() {
        return tourModel;
    }
    /**
     * Reads the primitive field, so before any assignment it returns false rather than null.
     */
    public boolean isVisible() {
        return visible;
    }

    // Constructor
    protected OptionsFormBinding(Object o, View v, View root, TextView title, ImageButton backButton, IconView headerIcon, androidx.constraintlayout.widget.ConstraintLayout headerLayout, IconView closeButton, TextView subtitle, FrameLayout container, TextView label1, TextView label2, BadgeView menuIcon, androidx.constraintlayout.widget.ConstraintLayout menuLayout, IconView iconLeft, IconView iconRight, TextView caption, IconView iconTop, IconView iconBottom, IconView actionIcon, ImageButton actionButton, TextView emptyText, TextView errorText, androidx.constraintlayout.widget.ConstraintLayout cardLayout, androidx.constraintlayout.widget.ConstraintLayout rowLayout, ItemView firstItem, androidx.constraintlayout.widget.ConstraintLayout secondRow, StatusIconView statusIcon, Button confirmButton, ItemView secondItem, androidx.constraintlayout.widget.ConstraintLayout footerLayout, TextView footerText, ImageView footerImage, TextView footerLabel, FooterItemView footerItem, ItemView thirdItem, View divider, RadioButton radioOne, TextView optionTitle, RadioButton radioTwo, RadioButton radioThree, TextView optionSubtitle, BuyBlockView buyBlock, Space spacer, HintView hintView, TextView hintText, ImageView hintIcon, BadgeView stateIcon, TextView stateText, androidx.constraintlayout.widget.ConstraintLayout stateLayout, ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout progressLayout, IconView progressIcon, androidx.appcompat.widget.Toolbar toolbar) {
        // The third argument is a fixed 0 for this binding; what it means is decided inside
        // BaseDataBinding.
        super(o, v, 0);
        // Arguments are assigned purely by position, and many neighbouring parameters share a type
        // (TextView, IconView, ConstraintLayout), so a caller that swaps two of them still
        // compiles but leaves fields pointing at the wrong widgets. None of them is checked for
        // null here.
        this.root = root;
        this.title = title;
        this.backButton = backButton;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.subtitle = subtitle;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.menuIcon = menuIcon;
        this.menuLayout = menuLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.caption = caption;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.actionIcon = actionIcon;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.cardLayout = cardLayout;
        this.rowLayout = rowLayout;
        this.firstItem = firstItem;
        this.secondRow = secondRow;
        this.statusIcon = statusIcon;
        this.confirmButton = confirmButton;
        this.secondItem = secondItem;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerLabel = footerLabel;
        this.footerItem = footerItem;
        this.thirdItem = thirdItem;
        this.divider = divider;
        this.radioOne = radioOne;
        this.optionTitle = optionTitle;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.optionSubtitle = optionSubtitle;
        this.buyBlock = buyBlock;
        this.spacer = spacer;
        this.hintView = hintView;
        this.hintText = hintText;
        this.hintIcon = hintIcon;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
        this.stateLayout = stateLayout;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.progressIcon = progressIcon;
        // Last assignment; once construction ends, every view field is fixed for the object's
        // lifetime because all of them are final.
        this.toolbar = toolbar;
    }
}
