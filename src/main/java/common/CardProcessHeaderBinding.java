/*
 * Holds the views of a credit card process header: an animation, a close button, a header image
 * and a spacer. Subclasses pass them to the protected constructor, which stores each one in a
 * final field.
 */
package common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import o.BaseDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class CardProcessHeaderBinding extends BaseDataBinding {
    public final LottieAnimationView creditCardProcessAnimation;
    public final ImageButton creditCardProcessCloseBtn;
    public final ImageView creditCardProcessHeader;
    public final Space creditCardProcessHeaderSpace;

    /**
     * Stores each view argument in the field of the same name, so callers must pass them in the
     * declared order.
     */
    protected CardProcessHeaderBinding(Object bindingComponent, View root, LottieAnimationView creditCardProcessAnimation, ImageButton creditCardProcessCloseBtn, ImageView creditCardProcessHeader, Space creditCardProcessHeaderSpace) {
        super(bindingComponent, root, 0);
        this.creditCardProcessAnimation = creditCardProcessAnimation;
        this.creditCardProcessCloseBtn = creditCardProcessCloseBtn;
        this.creditCardProcessHeader = creditCardProcessHeader;
        this.creditCardProcessHeaderSpace = creditCardProcessHeaderSpace;
    }
}
