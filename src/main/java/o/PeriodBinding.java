/*
 * Holds typed references to the fifteen views of one bound layout, including a nested
 * PeriodTitlesBinding and two LayoutView holders; subclasses pass the concrete views in through
 * the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PeriodBinding extends BaseDataBinding {
    /**
     * Each view is assigned once in the constructor and read directly by callers; none of them can
     * be replaced later.
     */
    public final ImageButton closeButton;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout buttonContainer;
    public final TextView captionText;
    public final ConstraintLayout contentLayout;
    public final LinearLayout dateContainer;
    public final LayoutView footerHolder;
    public final ViewFlipper flipper;
    public final ConstraintLayout headerLayout;
    public final ImageView iconView;
    public final PeriodTitlesBinding periodTitles;
    public final LayoutView titleHolder;
    public final LinearLayout tabContainer;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The parameters arrive in a different order from the field declarations: the first TextView
     * becomes titleText, the second subtitleText and the third captionText, and constraintLayout,
     * constraintLayout2 and constraintLayout3 map to contentLayout, bottomLayout and headerLayout.
     * Check this mapping before adding or reordering a view.
     */
    protected PeriodBinding(Object obj, View view, LayoutView titleHolder, ImageButton imageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LayoutView footerHolder, PeriodTitlesBinding periodTitles, LinearLayout linearLayout3, ConstraintLayout constraintLayout3, ImageView imageView, TextView textView2, TextView textView3, ViewFlipper viewFlipper) {
        super(obj, view, 0);
        this.titleHolder = titleHolder;
        this.closeButton = imageButton;
        this.contentLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.buttonContainer = linearLayout;
        this.titleText = textView;
        this.dateContainer = linearLayout2;
        this.footerHolder = footerHolder;
        this.periodTitles = periodTitles;
        this.tabContainer = linearLayout3;
        this.headerLayout = constraintLayout3;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.captionText = textView3;
        this.flipper = viewFlipper;
    }
}
