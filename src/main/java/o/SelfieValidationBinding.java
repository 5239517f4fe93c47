/*
 * Binds the selfie validation layout to two nullable flags using dirty bits: in-progress is bit 1,
 * accepted is bit 2, and invalidateAll's full refresh is bit 4. In-progress picks which title and
 * description strings are shown. Accepted drives the progress bar's visibility and whether the
 * submit button is enabled. executeBindings reads and clears the flags under the lock, so a setter
 * called during a rebind is handled on the next pass.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SelfieValidationBinding extends AbstractCompanyBinding {
    /**
     * Gives the two margin guidelines and the animation view, which have no bindings, slots 5, 6
     * and 7 in the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.animationView, 7);
    }

    public SelfieValidationBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private SelfieValidationBinding(BindingComponent component, View view, Object[] objArr) {
        // Slot 1 is the title and slot 2 the description, though the base constructor takes the
        // description first.
        super(component, view, (LottieAnimationView) objArr[7], (Guideline) objArr[6], (TextView) objArr[2], (TextView) objArr[1], (ProgressBar) objArr[3], (Button) objArr[4], (Guideline) objArr[5]);
        this.mDescription.setTag(null);
        this.mTitle.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        this.mProgress.setTag(null);
        this.mSubmitButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so it refreshes the texts and the progress
            // and button state together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void setInProgress(Boolean bool) {
        this.mInProgress = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setAccepted(Boolean bool) {
        this.mAccepted = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool2 = this.mInProgress;
        Boolean bool3 = this.mAccepted;
        // Mask 5 combines bit 1 with bit 4. A null mInProgress unboxes to false and selects the
        // selfie validation strings.
        long j2 = j & 5;
        if (j2 != 0) {
            boolean inProgress = BaseDataBinding.safeUnbox(bool2);
            long j3 = j2 != 0 ? inProgress ? 80 : 40 : 0;
            String string = this.mTitle.getResources().getString(inProgress ? ro.fenbeto.pay.R.string.sca_identity_verification_in_progress_title : ro.fenbeto.pay.R.string.selfie_validation_in_progress_title);
            str = inProgress ? this.mDescription.getResources().getString(ro.fenbeto.pay.R.string.sca_identity_verification_in_progress_description) : this.mDescription.getResources().getString(ro.fenbeto.pay.R.string.selfie_validation_in_progress_description);
            j |= j3;
            str2 = string;
        } else {
            str2 = null;
            str = null;
        }
        long j4 = j & 6;
        boolean z = false;
        boolean z2 = false;
        if (j4 != 0) {
            z2 = BaseDataBinding.safeUnbox(bool3);
            // The button's enabled state is always the opposite of the progress bar's visibility.
            // With accepted true, the bar is set visible and the button disabled; with false or
            // null, the bar is set not visible and the button enabled.
            z = BaseDataBinding.safeUnbox(Boolean.valueOf(!z2));
        }
        if ((j & 5) != 0) {
            TextBindings.setTextIfChanged(this.mDescription, str);
            TextBindings.setTextIfChanged(this.mTitle, str2);
        }
        if (j4 != 0) {
            ViewBindingAdapters.setVisible(this.mProgress, z2);
            this.mSubmitButton.setEnabled(z);
        }
    }

    @Override // o.BaseDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
