/*
 * Binds a card layout (a FrameLayout holding an ImageView) to three inputs: selected state, image
 * URL and click listener. Each setter stores its value, sets bit 1, 2 or 4 under the lock and
 * requests a rebind. applyBindings snapshots and clears the bits, then refreshes each part only
 * when its own bit or the full-rebind bit 8 is set.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import shared.DrawableLoader;
import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class VirtualCardBinding extends VirtualCardBindingBase {
    /**
     * The -1 start value is replaced by 8 in the constructor before any pass runs.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout cardContainer;
    private final ImageView cardImage;

    public VirtualCardBinding(BindingComponent bindingComponent, View view) {
        // Two views are mapped, with no id map; slot 0 is the container and slot 1 the image.
        this(bindingComponent, view, mapViews(bindingComponent, view, 2, null, null));
    }

    private VirtualCardBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        cardContainer = (FrameLayout) views[0];
        cardContainer.setTag(null);
        cardImage = (ImageView) views[1];
        cardImage.setTag(null);
        tagRootView(view);
        invalidateAllBindings();
    }

    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            // Bit 8 is part of the masks 9, 0xc and 0xa, so this alone makes the next pass redo
            // the background, the listener and the image.
            dirtyFlags = 8L;
        }
        requestRebinding();
    }

    @Override
    public boolean hasPendingChanges() {
        boolean pending;
        synchronized (this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(344);
        super.requestRebinding();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        super.requestRebinding();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(426);
        super.requestRebinding();
    }

    @Override
    public void applyBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so bits set during the pass carry over to the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        String imageUrl = this.imageUrl;
        View.OnClickListener clickListener = this.clickListener;
        long selectedFlags = dirtyFlags & 9L;
        Drawable background;
        if (selectedFlags != 0L) {
            boolean isSelected = safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags = (isSelected ? 32L : 16L) | dirtyFlags;
            }
            // Only a selected card gets the selected background. Otherwise the background is set
            // to null, which clears it.
            background = isSelected
                    ? DrawableLoader.loadDrawable(cardContainer.getContext(),
                    ro.fenbeto.pay.R.drawable.virtual_card_background_selected) : null;
        } else {
            background = null;
        }
        if ((dirtyFlags & 9L) != 0L) {
            ViewBindingAdapter.setBackground(cardContainer, background);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // The listener is reapplied on a listener change or a full rebind, null included.
            cardContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The load runs whenever bit 2 or 8 is set, even when the URL equals the previous one.
            ImageBindingAdapters.loadImageIntoView(cardImage, imageUrl, null, false, false, false, null);
        }
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    public boolean onFieldChanged(int fieldId, Object object, int propertyId) {
        return false;
    }
}
