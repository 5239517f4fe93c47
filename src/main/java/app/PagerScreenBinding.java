/*
 * Holds the views of a data-binding layout: a background image, a continue button, a status view,
 * a fragment container, the root layout and a pager, each set once through the constructor. A
 * concrete subclass implements clearDependencies and setVisible. The visible field is a nullable
 * Boolean, so it can also stay unset, as null.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class PagerScreenBinding extends BaseDataBinding {
    public final ImageView backgroundImage;
    public final Button continueButton;
    public final StatusView statusView;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout rootLayout;
    public final PagerView viewPager;
    protected Boolean visible;

    protected PagerScreenBinding(Object bindingComponent, View root, ImageView backgroundImage, Button continueButton, StatusView statusView, FrameLayout fragmentContainer, RelativeLayout rootLayout, PagerView viewPager) {
        // The component and root go to the base class with 0; the other views are stored as given.
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.continueButton = continueButton;
        this.statusView = statusView;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    public abstract void clearDependencies();
    public abstract void setVisible(Boolean visible);
}
