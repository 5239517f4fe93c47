/*
 * Holds the views of a tutorial screen's layout as public final fields, so code working with the
 * screen reaches them directly instead of looking them up. A subclass hands every view to the
 * protected constructor, which stores each one as given with no null check.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class TutorialBinding extends BaseDataBinding {
    public final ImageView closeIv;
    public final Button confirmButton;
    public final Guideline endMargin;
    public final ImageView icon;
    public final Guideline startMargin;
    public final TextView titleTv;
    public final TutorialStepsView tutorialSteps;
    public final WrapperLayout wrapper;

    protected TutorialBinding(Object bindingComponent, View root, ImageView closeIv, Button confirmButton, Guideline endMargin, ImageView icon, Guideline startMargin, TextView titleTv, TutorialStepsView tutorialSteps, WrapperLayout wrapper) {
        // The 0 is passed straight to BaseDataBinding; the views below are assigned only after the
        // base constructor returns.
        super(bindingComponent, root, 0);
        this.closeIv = closeIv;
        this.confirmButton = confirmButton;
        this.endMargin = endMargin;
        this.icon = icon;
        this.startMargin = startMargin;
        this.titleTv = titleTv;
        this.tutorialSteps = tutorialSteps;
        this.wrapper = wrapper;
    }
}
