/*
 * Data binding for a two-text item layout: setTitle and setSubtitle store their values, set a
 * dirty bit and request a rebind, and executeBindings later copies the stored strings into the
 * title and subtitle views. The dirty bits are read and cleared under the object lock, so a value
 * set while a rebind runs marks fresh bits and is applied on the next pass.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemDetailsBinding extends BindingBase {

    private final ConstraintLayout container;
    // Dirty bits: 1 = subtitle, 2 = title, 4 = everything.
    private long dirtyFlags = -1;
    private final TextView titleView;
    private final TextView subtitleView;

    public ItemDetailsBinding(getWorkInfosByTag bindingComponent, View root) {
        // Three views are mapped from the layout: index 0 is the container, 1 the subtitle and 2
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDetailsBinding(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.rootView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = j | 1;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = j | 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleText = this.subtitle;
        String titleText = this.title;
        // Mask 6 is title (2) or everything (4); after only setSubtitle the flags are 1, so 1 & 6
        // is 0 and the title view is left alone.
        if ((6 & dirtyFlags) != 0) {
            dependencies.adR_(this.titleView, titleText);
        }
        // Mask 5 covers subtitle (1) and everything (4).
        if ((dirtyFlags & 5) != 0) {
            dependencies.adR_(this.subtitleView, subtitleText);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
