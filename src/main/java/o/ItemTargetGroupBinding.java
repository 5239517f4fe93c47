/*
 * Binds a title string and a subtitle string to two TextViews inside a ConstraintLayout. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits, and rewrites only the TextViews whose bit, or the full-refresh bit 0x4, is
 * set. No observables are registered, so onFieldChange always returns false.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class ItemTargetGroupBinding extends BindingBase {
    { mDirtyFlags = -1; }
    /**
     * Bits: 0x1 means the title was set, 0x2 means the subtitle was set, and 0x4 means
     * invalidateAll requested a full refresh.
     */
    private long mDirtyFlags ;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout ;

    public ItemTargetGroupBinding(BindingComponent bindingComponent,
            View root) {
        // Three views and no id table: index 0 is the root layout, and indexes 1 and 2 are the
        // TextViews passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));


    }
    private ItemTargetGroupBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(TextView)bindings[1]
                ,(TextView)bindings[2]
        );
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(550);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Subtitle = mSubtitle;
        // Example: after only setSubtitle, the bits are 0x2, so the 0x5 test fails and only
        // subtitleView changes. After invalidateAll, 0x4 passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(titleView, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(subtitleView, Subtitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
