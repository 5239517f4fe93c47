/*
 * Holds typed references to the views of a period-title screen: close and confirm buttons, two
 * toggles, an icon, title and subtitle text, a view flipper and the container, plus three
 * period-title objects. Every reference is final and set once in the constructor, so a binding
 * keeps pointing to the same views.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public abstract class PeriodTitleBinding extends DataBindingBase {
    public final ImageButton closeButton;
    public final Button confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ViewFlipper flipper;
    public final ImageView icon;
    public final ToggleView leftToggle;
    public final PeriodTitles periodTitles;
    public final PeriodTitleValidator periodTitleValidator;
    public final PeriodTitleState periodTitleState;
    public final ToggleView rightToggle;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Passes 0 as the third argument to DataBindingBase. The parameter order differs from the
     * field order: the left toggle comes fourth, the right toggle ninth, and the title text before
     * the subtitle text.
     */
    protected PeriodTitleBinding(Object obj, View view, ImageButton imageButton, ToggleView toggleView, Button button, PeriodTitles periodTitles, PeriodTitleValidator periodTitleValidator, PeriodTitleState periodTitleState, ToggleView toggleView2, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, TextView textView2, ViewFlipper viewFlipper) {
        super(obj, view, 0);
        this.closeButton = imageButton;
        this.leftToggle = toggleView;
        this.confirmButton = button;
        this.periodTitles = periodTitles;
        this.periodTitleValidator = periodTitleValidator;
        this.periodTitleState = periodTitleState;
        this.rightToggle = toggleView2;
        this.icon = imageView;
        this.container = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.flipper = viewFlipper;
    }
}
