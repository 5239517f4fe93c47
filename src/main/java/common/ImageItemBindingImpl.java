/*
 * Binds an image URL into an ImageView inside a ConstraintLayout root. setImageUrl stores the URL,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets the "all" bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it loads the
 * URL through ImageBindingAdapters and passes along a drawable from DrawableLoader.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import o.ImageBindingAdapters;
import shared.BindingComponent;

public final class ImageItemBindingImpl extends ImageItemBinding  {

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final ImageView mIcon;
    // variables
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public ImageItemBindingImpl(BindingComponent bindingComponent, View root) {
        // Asks for 2 slots with no id map. Slot 0 is the root and slot 1 the icon, and both are
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // 0x3 covers both bits, so either a URL change or a full invalidation reloads the image.
        // For example, flags 0x1 after setImageUrl give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.mIcon, imageUrl, DrawableLoader.getDrawable(this.mIcon.getContext(), 2131230878), false, false, false, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
// flag mapping
//   flag 0 (0x1L): imageUrl
//   flag 1 (0x2L): all
