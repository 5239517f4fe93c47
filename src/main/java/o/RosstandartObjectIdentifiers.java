/*
 * Data binding base that only stores the four views a subclass passes in: an option info view, a
 * background image, a card pager and a dots indicator.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class RosstandartObjectIdentifiers extends BaseDataBinding {
    public final BasicConstraints activeOptionInfo;
    public final ImageView background;
    public final CardsPager subscriptionCardsPager;
    public final DotsIndicator tabDots;

    protected RosstandartObjectIdentifiers(Object bindingComponent, View root, BasicConstraints activeOptionInfo, ImageView background, CardsPager subscriptionCardsPager, DotsIndicator tabDots) {
        super(bindingComponent, root, 0);
        this.activeOptionInfo = activeOptionInfo;
        this.background = background;
        this.subscriptionCardsPager = subscriptionCardsPager;
        this.tabDots = tabDots;
    }
}
