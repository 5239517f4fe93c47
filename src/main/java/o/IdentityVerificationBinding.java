/*
 * Binds the identity result layout to two flags through dirty bits. Each setter stores its value,
 * sets its bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and refreshes only the views tied to the bits
 * that were set. Bit 1 is identity-verified (icon, title, note), bit 2 is loading (progress bar
 * and retry button), and bit 4 from invalidateAll forces both.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class IdentityVerificationBinding extends AbstractIdentityBinding {
    /**
     * Gives the two margin guidelines, which have no bindings, slots 6 and 7 in the array built by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 7);
    }

    public IdentityVerificationBinding(BindingComponent component, View view) {
        // mapBindings fills an array of 8 view slots: slot 0 is the root layout, and the
        // guidelines take slots 6 and 7.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private IdentityVerificationBinding(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (Guideline) objArr[7], (ProgressBar) objArr[4], (Button) objArr[5], (Guideline) objArr[6], (TextView) objArr[3], (TextView) objArr[2], (ImageView) objArr[1]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        this.mProgress.setTag(null);
        this.mRetryButton.setTag(null);
        this.mNote.setTag(null);
        this.mTitle.setTag(null);
        this.mIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 4 replaces any pending bits. The masks 5 and 6 tested in
            // executeBindings both include 4, so every view is refreshed.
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
    public void setIdentityVerified(boolean z) {
        this.mIdentityVerified = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean z) {
        this.mLoading = z;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        boolean z;
        Drawable drawable;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z2 = this.mIdentityVerified;
        boolean z3 = this.mLoading;
        // Mask 5 combines the identity bit 1 with the full-refresh bit 4.
        long j4 = j & 5;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z2 ? 336 : 168;
            }
            drawable = DrawableLoader.loadDrawable(this.mIcon.getContext(), z2 ? ro.fenbeto.pay.R.drawable.ic_illustration_agreements : ro.fenbeto.pay.R.drawable.ic_update_personal_data_success);
            str = this.mTitle.getResources().getString(z2 ? ro.fenbeto.pay.R.string.onboarding_sca_identity_success_title : ro.fenbeto.pay.R.string.sca_identity_success);
            z = z2;
        } else {
            drawable = null;
            str = null;
            z = false;
        }
        long j5 = 6 & j;
        // Mask 6 combines the loading bit 2 with bit 4. With loading true, the progress bar is set
        // visible and the retry button not visible; with loading false, the reverse.
        boolean z4 = j5 != 0 && !z3;
        if (j5 != 0) {
            ViewBindingAdapters.setVisible(this.mProgress, z3);
            ViewBindingAdapters.setVisible(this.mRetryButton, z4);
        }
        if ((j & 5) != 0) {
            // INVISIBLE hides the note but keeps its layout space, so the other
            // views do not shift.
            this.mNote.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            TextBindings.setTextIfChanged(this.mTitle, str);
            ImageBindingAdapters.tintAndSetDrawable(this.mIcon, drawable, 0);
        }
    }

    @Override // o.BaseDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
