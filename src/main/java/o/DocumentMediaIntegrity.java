/*
 * Binds one image view to an image URL. setImageUrl stores the URL, sets dirty bit 1 and requests
 * a rebind. executeBindings loads the URL into the view with a fixed fallback drawable whenever
 * bit 1 or the full-refresh bit 2 is set. This object's lock guards the dirty bits shared by the
 * setter and the binding pass.
 */
package o;

import common.DrawableLoader;
import common.ImageItemBinding;

import shared.BindingComponent;

import android.view.View;
import android.widget.ImageView;

public final class DocumentMediaIntegrity extends ImageItemBinding {
    private long dirtyFlags;

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // Mask 3 matches bit 1, a new URL, or bit 2, from invalidateAll. With flags of 0 the image
        // is not reloaded.
        if ((flags & 3) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.imageView, imageUrl, DrawableLoader.getDrawable(this.imageView.getContext(), ro.fenbeto.pay.R.drawable.ic_pago_home), false, true, true, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    public DocumentMediaIntegrity(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private DocumentMediaIntegrity(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[0]);
        // Every bit is set here, then invalidateAll at the end replaces the value with 2 so the
        // first pass loads the image.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
