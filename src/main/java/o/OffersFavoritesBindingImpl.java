/*
 * Binds one layout's views to fixed strings and to the layoutVisible flag, tracking pending work
 * in a dirty-bit word guarded by this object's lock. Setters and invalidateAll set bits and
 * request a rebind; write() takes and clears the bits under the lock, then updates only what they
 * cover: bit 16 sets the toolbar title and the loading and empty texts, and bit 8 or 16 recomputes
 * the linear layout's visibility.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OffersFavoritesBindingImpl extends OffersFavoritesBinding {
    private final TextView loadingText;
    private long dirtyFlags;

    private static final SparseIntArray viewsWithIds;

    static {
        // Only the list and the progress bar get id mappings, to slots 5 and 6 of the seven-entry
        // views array; the constructor casts the remaining slots 0 to 4 to their view types.
        var ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(ro.fenbeto.pay.R.id.offersList, 5);
        viewsWithIds.put(ro.fenbeto.pay.R.id.offersProgressBar, 6);
    }

    public OffersFavoritesBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewsWithIds));
    }

    private OffersFavoritesBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (androidx.appcompat.widget.Toolbar) views[1], (UIEventOnFragmentResultOnNfcFlowResult) views[5], (TextView) views[2], (ProgressBar) views[6], (LinearLayout) views[3], (RelativeLayout) views[0]);
        // The -1 is overwritten at once by invalidateAll, which leaves only bit 16, so the first
        // write() sets every text and the visibility.
        dirtyFlags = -1L;
        write.setTag(null);
        loadingText = (TextView) views[4];
        loadingText.setTag(null);
        invoke.setTag(null);
        linearLayout.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
        synchronized (this) {
            // Bit 8 marks only the visibility as stale; for example setLayoutVisible(true) leaves
            // 8, so write() shows the layout but does not reset the texts.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public boolean write(int fieldId, Object object, int fieldChange) {
        return false;
    }

    @Override
    public void write() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean visible = layoutVisible;
        var showVisibility = View.GONE;
        // 24 is bits 8 and 16 together; when neither is set, the visibility is left untouched and
        // the default GONE is never applied.
        if ((mDirtyFlags & 24L) != 0L) {
            if ((mDirtyFlags & 24L) != 0L) {
                if (visible) {
                    mDirtyFlags |= 64L;
                } else {
                    mDirtyFlags |= 32L;
                }
            }

            if (visible) {
                showVisibility = View.VISIBLE;
            }
        }
        if ((mDirtyFlags & 16L) != 0L) {
            write.setTitle(write.getResources().getString(ro.fenbeto.pay.R.string.offers_favorites_title));
            dependencies.setText(loadingText, loadingText.getResources().getString(ro.fenbeto.pay.R.string.loading));
            dependencies.setText(invoke, invoke.getResources().getString(ro.fenbeto.pay.R.string.offers_favorites_empty));
        }
        if ((mDirtyFlags & 24L) != 0L) {
            linearLayout.setVisibility(showVisibility);
        }
    }
}
