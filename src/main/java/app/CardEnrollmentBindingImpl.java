/*
 * Data binding for the card enrollment screen. It unpacks six views from a bindings array and
 * tracks pending work in a bit mask: bit 1 means the bound CardEnrollmentState changed, and bit 2
 * means a full refresh. setInvoke and invalidateAll set these bits and request a rebind.
 * executeBindings reads and clears the bits under the object's lock, then sets the card and
 * chooses which of the error message, enroll button and progress bar to show.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class CardEnrollmentBindingImpl extends AutoPlayVideoView {
    /**
     * Puts the barrier id at slot 5 of the six-slot array that the private constructor unpacks by
     * index.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.barrier, 5);
    }

    public CardEnrollmentBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardEnrollmentBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.constraintlayout.widget.Barrier) bindings[5], (CardPreviewView) bindings[1], (TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ImageView) bindings[2], (ProgressBar) bindings[4]);
        // Starts with every bit set, but invalidateAll then replaces the mask with 2, so the first
        // executeBindings runs both the state updates and the fixed setup.
        this.mDirtyFlags = -1L;
        this.barrier.setTag(null);
        this.errorMessage.setTag(null);
        this.rootLayout.setTag(null);
        this.enrollButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 also passes the state check (mask 3), so
            // every binding step runs again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setInvoke(CardEnrollmentState invoke) {
        this.invoke = invoke;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean inProgress;
        boolean enrolled;
        long dirtyFlags;
        boolean notEnrolled;
        synchronized (this) {
            // Takes a snapshot and clears the mask under the lock, so a setInvoke during binding
            // sets its bit again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.insidesecure.hce.MatrixHCECard card = null;
        CardEnrollmentState state = this.invoke;
        // Example: after only setInvoke the mask is 1, so 1 & 3 = 1 runs the state updates, while
        // 1 & 2 = 0 skips the card style and error text.
        long stateDirty = dirtyFlags & 3;
        if (stateDirty != 0) {
            EnrollmentStatus enrollment = null;
            // A null state leaves the card and enrollment null, so all three flags stay false and
            // none of the three views is made visible.
            if (state != null) {
                card = state.getCard();
                enrollment = state.mIsCardEnrolled();
            }
            // At most one of these flags can be true, because each compares the same status with a
            // different constant.
            enrolled = enrollment == EnrollmentStatus.ENROLLED;
            notEnrolled = enrollment == EnrollmentStatus.NOT_ENROLLED;
            inProgress = enrollment == EnrollmentStatus.IN_PROGRESS;
        } else {
            inProgress = false;
            enrolled = false;
            notEnrolled = false;
        }
        if (stateDirty != 0) {
            CardViewAdapters.setCard(this.barrier, card);
            ViewBindingAdapters.setVisible(this.errorMessage, notEnrolled);
            ViewBindingAdapters.setVisible(this.enrollButton, enrolled);
            ViewBindingAdapters.setVisible(this.progressBar, inProgress);
        }
        if ((dirtyFlags & 2) != 0) {
            CardViewAdapters.setCardStyle(this.barrier, PhotoCaptureVariantOptions.NONE);
            TextBindings.setTextIfChanged(this.errorMessage, this.errorMessage.getResources().getString(ro.fenbeto.pay.R.string.biometrics_enroll_card_error_message));
        }
    }
}
