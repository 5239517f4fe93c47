/*
 * Binds a card layout made of an image, a caption text and a glare overlay to four Boolean flags
 * and two strings. Each setter stores a value, sets one dirty bit, notifies its property id and
 * schedules a rebind. applyBindings takes and clears the bits under the lock and rewrites only the
 * image, the caption text or the caption colour whose inputs changed. The glare view goes to the
 * image loader only when showGlare is true, and a hidden caption both blanks the text and forces
 * the light colour.
 */
package o;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ui.GlareEffectView;
import ui.StrokeAnimationView;

public final class GlareCardBindingImpl extends GlareCardBinding
{
    /**
     * Maps three layout view ids to slots 3, 4 and 5 of the array that mapViews fills; the
     * constructor passes those slots to the base class.
     */
    private static final SparseIntArray sViewIdIndexes;
    // Bits 0-4 mark changed variables, bit 5 requests a full rebind.
    private long mDirtyFlags;
    /**
     * Root view from slot 0, held only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    
    static {
        (sViewIdIndexes = new SparseIntArray()).put(ro.fenbeto.pay.R.id.glareView, 3);
        GlareCardBindingImpl.sViewIdIndexes.put(ro.fenbeto.pay.R.id.strokeAnimation, 4);
        GlareCardBindingImpl.sViewIdIndexes.put(ro.fenbeto.pay.R.id.glareEffect, 5);
    }
    
    public GlareCardBindingImpl(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view, 6, null, GlareCardBindingImpl.sViewIdIndexes));
    }
    
    private GlareCardBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageView)array[1], (TextView)array[2], (GlareEffectView)array[5], (RelativeLayout)array[3], (StrokeAnimationView)array[4]);
        // Every bit is set until invalidateAllBindings narrows the flags to 0x20, which every mask
        // in applyBindings includes, so the first pass writes all views.
        this.mDirtyFlags = -1L;
        this.cardImage.setTag(null);
        this.captionText.setTag(null);
        (this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout)array[0]).setTag(null);
        this.tagRootView(view);
        this.invalidateAllBindings();
    }
    
    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.scheduleRebind();
    }
    
    @Override
    public boolean hasDirtyBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setShowGlare(final Boolean showGlare) {
        // The value is stored before the bit is set, so any applyBindings that sees the bit reads
        // the new value.
        this.showGlare = showGlare;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(516);
        super.scheduleRebind();
    }
    
    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        super.scheduleRebind();
    }
    
    @Override
    public void setCaption(final String caption) {
        this.caption = caption;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(67);
        super.scheduleRebind();
    }
    
    @Override
    public void setLightCaption(final Boolean lightCaption) {
        this.lightCaption = lightCaption;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(370);
        super.scheduleRebind();
    }
    
    @Override
    public void setCaptionHidden(final Boolean captionHidden) {
        this.captionHidden = captionHidden;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(369);
        super.scheduleRebind();
    }
    
    @Override
    public void applyBindings() {
        long mDirtyFlags;
        // Snapshot and clear happen in one locked step, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean showGlare = this.showGlare;
        final String imageUrl = this.imageUrl;
        final String caption = this.caption;
        final Boolean lightCaption = this.lightCaption;
        final Boolean captionHidden = this.captionHidden;
        // 0x23 is showGlare, imageUrl or a full rebind; both values feed loadImageIntoView, so a
        // change to either reloads the image. Example: showGlare null or false passes no overlay
        // view, while true passes glareView.
        final long n = 0x23L & mDirtyFlags;
        RelativeLayout glareOverlay;
        if (n != 0L) {
            final boolean glare = safeUnbox(showGlare);
            if (n != 0L) {
                mDirtyFlags |= (glare ? 512L : 256L);
            }
            glareOverlay = glare ? this.glareView : null;
        }
        else {
            glareOverlay = null;
        }
        boolean hidden;
        // 0x3c joins the caption-text group (0x34) and the caption-colour group (0x38), which both
        // depend on captionHidden.
        if ((0x3cL & mDirtyFlags) != 0x0L) {
            hidden = safeUnbox(captionHidden);
            if ((0x34L & mDirtyFlags) != 0x0L) {
                mDirtyFlags |= (hidden ? 2048L : 1024L);
            }
            if ((0x38L & mDirtyFlags) != 0x0L) {
                // Bit 12 is set only when the colour group runs with the caption shown; the next
                // line reads lightCaption only in that case.
                mDirtyFlags |= (hidden ? 8192L : 4096L);
            }
        }
        else {
            hidden = false;
        }
        boolean light = (0x1000L & mDirtyFlags) != 0x0L ? safeUnbox(lightCaption) : false;
        // Example: captionHidden true gives an empty caption; false passes the caption through,
        // null included.
        final String captionValue = (0x34L & mDirtyFlags) != 0x0L ? (hidden ? "" : caption) : null;
        final long n2 = 0x38L & mDirtyFlags;
        int textColor;
        if (n2 != 0L) {
            // A hidden caption forces light, so the text is white whatever lightCaption holds; a
            // shown caption with lightCaption null or false gives black.
            if (hidden) {
                light = true;
            }
            mDirtyFlags = n2 != 0L ? (light ? 128L : 64L) | mDirtyFlags : mDirtyFlags;
            textColor = getColorFromResource(this.captionText, light ? ro.fenbeto.pay.R.color.white : ro.fenbeto.pay.R.color.black);
        }
        else {
            textColor = 0;
        }
        // Image, text and colour are each written under the mask used to compute their value, so a
        // view is touched only when its inputs changed or on a full rebind.
        if ((0x23L & mDirtyFlags) != 0x0L) {
            ImageBindingAdapters.loadImageIntoView(this.cardImage, imageUrl, DrawableLoader.loadDrawable(this.cardImage.getContext(), 2131230878), false, false, false, glareOverlay);
        }
        if ((0x34L & mDirtyFlags) != 0x0L) {
            TextBindings.setTextIfChanged(this.captionText, captionValue);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            this.captionText.setTextColor(textColor);
        }
    }
    
    @Override
    public boolean onObservableChanged(final int n, final Object o, final int n2) {
        return false;
    }
}
