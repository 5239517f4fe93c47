/*
 * A data-binding base for a layout with a button, an image view, two text views, a toolbar and two
 * ConstraintLayout guidelines. It declares no binding variables or setters, so subclasses only
 * expose these views.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class NoCardsBinding extends BaseDataBinding {
    public final Button noCardsButton;
    public final Guideline endMargin;
    public final ImageView noCardsImageView;
    public final Guideline startMargin;
    public final TextView summaryText;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Passes 0 to the base constructor and stores each view as given, with no null checks.
     */
    protected NoCardsBinding(Object bindingComponent, View root, Button noCardsButton, Guideline endMargin, ImageView noCardsImageView, Guideline startMargin, TextView summaryText, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.noCardsButton = noCardsButton;
        this.endMargin = endMargin;
        this.noCardsImageView = noCardsImageView;
        this.startMargin = startMargin;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
