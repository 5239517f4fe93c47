/*
 * A generated data-binding class for the tour layout. The constructor maps the inflated views into
 * an eight-slot array and passes the typed views to TourLayoutBinding. It then marks everything
 * dirty. executeBindings has a single binding to apply: setting skipText from a string resource.
 * mDirtyFlags, guarded by synchronizing on this, connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VideoBinding extends TourLayoutBinding {

    /**
     * Maps view IDs to slot indexes 2–7, which must match the casts in the private constructor;
     * slots 0 and 1 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.fragmentContainer, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.viewPagerTour, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.dotsPager, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonContainer, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.backBtn, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.buttonNext, 7);
    }
    /**
     * Starts as all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public VideoBinding(BindingComponent bindingComponent, View root) {
        // 8 is the slot count, so indexes 0–7 are valid in bindings.
        this(bindingComponent, root, TourLayoutBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VideoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                        ,(ImageView) bindings[6]
                        ,(RelativeLayout) bindings[5]
                        ,(Button) bindings[7]
                        ,(TextView) bindings[1]
                        ,(DotsIndicatorView) bindings[4]
                        ,(FrameLayout) bindings[2]
                        ,(TourViewPager) bindings[3]
                );
        // Tags on the bound views are cleared once mapping is done.
        this.skipText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and covers the skip text.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A later invalidateAll then sets the bit again
        // and requests a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindings.setTextIfChanged(this.skipText, this.skipText.getResources().getString(ro.fenbeto.pay.R.string.skip));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never marks this binding dirty.
        return false;
    }
}
