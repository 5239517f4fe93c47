/*
 * Base binding of the tour layout: it holds final, typed references to the back button, button
 * row, next and skip controls, dots indicator, fragment container and tour pager, so screens reach
 * these views without looking them up.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TourLayoutBinding extends BaseDataBinding {
    public final ImageView backBtn;
    public final RelativeLayout buttonContainer;
    public final Button buttonNext;
    public final TextView skipText;
    public final DotsIndicatorView dotsPager;
    public final FrameLayout fragmentContainer;
    public final TourViewPager viewPagerTour;

    /**
     * The subclass passes every view already found under root, and they are stored unchecked, so a
     * null here stays null.
     */
    protected TourLayoutBinding(Object bindingComponent, View root, ImageView backBtn, RelativeLayout buttonContainer, Button buttonNext, TextView skipText, DotsIndicatorView dotsPager, FrameLayout fragmentContainer, TourViewPager viewPagerTour) {
        super(bindingComponent, root, 0);
        this.backBtn = backBtn;
        this.buttonContainer = buttonContainer;
        this.buttonNext = buttonNext;
        this.skipText = skipText;
        this.dotsPager = dotsPager;
        this.fragmentContainer = fragmentContainer;
        this.viewPagerTour = viewPagerTour;
    }
}
