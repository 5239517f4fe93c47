/*
 * Data-binding glue for the card verification screen. A static table maps layout ids to slots in
 * the bindings array, and the constructor casts those slots into the base class's view fields.
 * Each setter records which input changed in a bit mask: a card sets 0x1, the loading flag sets
 * 0x2, and invalidateAll sets 0x4. executeBindings takes and clears that mask under a lock, then
 * updates only the views tied to the set bits.
 */
package domain;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import o.ViewBindingAdapters;
import common.DrawableLoader;
import shared.BindingComponent;

public final class ActivityCardVerificationBinding extends ActivityCardVerificationBindingBase {

    /**
     * Gives array indices 6 through 12 of the 13-slot bindings array. Slots 0 to 5 are not listed
     * here; the constructor clears the tags on those views after mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardVerificationScrollview, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.verifiedBy, 9);
        sViewsWithIds.put(c.a.R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.buttonContainer, 12);
    }

    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardVerificationBinding(BindingComponent tag, View root) {
        // The 13 is the bindings array length, one past the highest index 12 used in the table.
        this(tag, root, mapBindings(tag, root, 13, null, sViewsWithIds));
    }

    private ActivityCardVerificationBinding(BindingComponent tag, View root, Object[] bindings) {
        super(tag, root,
                (Button) bindings[4],
                (LinearLayout) bindings[12],
                (HceCardView) bindings[2],
                (ShadowScrollView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (StateView) bindings[1],
                (ProgressBar) bindings[5],
                (Button) bindings[3],
                (AppTextView) bindings[11],
                (AppTextView) bindings[10],
                (androidx.appcompat.widget.Toolbar) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0]);

        mButtonPrimary.setTag(null);
        mViewModel.setTag(null);
        mScrollView.setTag(null);
        mErrorView.setTag(null);
        mButtonSecondary.setTag(null);
        mProgressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is inside both the 0x6 and 0x5 masks and so
            // already forces every block of executeBindings to run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCard(com.insidesecure.hce.MatrixHCECard Card) {
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the bind marks a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.insidesecure.hce.MatrixHCECard card = mCard;
        Boolean isLoading = this.isLoading;

        boolean castLoading = false;
        boolean castNotLoading = false;
        // Runs when the loading bit or the full bit is set. For example, after only
        // setIsLoading(true) the mask is 0x2: this block and the visibility block run, but the
        // card block (0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            castLoading = BaseDataBinding.safeUnbox(isLoading);

            castNotLoading = BaseDataBinding.safeUnbox(!castLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // While loading, both buttons are hidden and mErrorView is shown; when not loading it
            // is the reverse.
            ViewBindingAdapters.setVisible(mButtonPrimary, castNotLoading);
            ViewBindingAdapters.setVisible(mErrorView, castLoading);
            ViewBindingAdapters.setVisible(mButtonSecondary, castNotLoading);

        }
        // Rebinds the card on a card change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            HceCardAdapters.setCard(mViewModel, card);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The shadow drawables do not depend on any input, so they are loaded only on the
            // full-invalidate pass.
            mScrollView.setShadowBottom(DrawableLoader.load(mScrollView.getContext(), R.drawable.shadow_bottom_to_up));
            mScrollView.setShadowTop(DrawableLoader.load(mScrollView.getContext(), R.drawable.shadow_top_to_bottom));
        }
    }
}
