/*
 * Renders the confirmation values into the views and uses a bit mask so that only the parts whose
 * inputs changed are redone. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock and
 * updates each view whose guard mask overlaps it. invalidateAll, called once from the constructor,
 * sets a bit that is part of every guard, so the first pass fills all views.
 */
package domain;

import android.view.View;
import android.widget.ImageView;

import android.util.SparseIntArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import common.DrawableLoader;
import o.BindingAdapters;
import o.ImageBindingAdapters;
import o.TextBindings;
import shared.BindingComponent;

public final class ConfirmationBindingImpl extends ConfirmationBinding {

    /**
     * Maps layout ids to slots in the array built by mapBindings, for views found by id; the
     * constructor reads the other views from slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.clAnimationAndText, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmationAnimation, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.logo, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmButton, 8);
    }
    /**
     * Bit layout: 0x1 title, 0x2 label, 0x4 scheme, 0x8 subtitle, 0x10 full rebind. Every read and
     * write happens under synchronized(this) because both the setters and executeBindings change
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView logoImage;

    public ConfirmationBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The casts fix which view each slot holds. Tags on the tagged views are cleared once
     * mapBindings has used them, and invalidateAll schedules the first full pass.
     */
    private ConfirmationBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.Button) bindings[8]
                , (LottieAnimationView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[4];
        this.logoImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it: 0x10 is part of every guard in
                // executeBindings, so any pending single bits are covered anyway.
                mDirtyFlags = 0x10L;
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
    public void setTitle(@Nullable java.lang.String title) {
        // The field is written before its bit is set, so the rebind this setter requests reads the
        // new value.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setScheme(@Nullable com.insidesecure.hce.MatrixHCEPaymentScheme scheme) {
        this.scheme = scheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter that runs after this adds its
        // bit to the fresh mask, and that change is handled on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String label = this.label;
        com.insidesecure.hce.MatrixHCEPaymentScheme scheme = this.scheme;
        java.lang.String subtitle = this.subtitle;
        boolean schemeEqualsVisa = false;
        Drawable logoDrawable = null;

        // Scheme changes (0x4) and full rebinds (0x10) both recompute the logo. A null scheme is
        // not equal to the compared constant, so it gets the second, named drawable. Example:
        // after only setScheme, the mask is 0x4. Then 0x4 & 0x14 is nonzero, so the logo is
        // redone, while 0x12, 0x18 and 0x11 give zero and the texts stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {



                // read scheme == VISA
                schemeEqualsVisa = (scheme) == (com.insidesecure.hce.MatrixHCEPaymentScheme.VISA);
            if((dirtyFlags & 0x14L) != 0) {
                if(schemeEqualsVisa) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // logo drawable depends on whether the scheme is VISA
            logoDrawable = ((schemeEqualsVisa) ? (DrawableLoader.getDrawable(logoImage.getContext(), 2131231924)) : (DrawableLoader.getDrawable(logoImage.getContext(), ro.fenbeto.pay.R.drawable.ic_logo_mastercard)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindings.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The content description comes from a fixed string resource, so it is set only on a
            // full rebind, not when the label changes.
            BindingAdapters.setContentDescription(this.labelView, this.labelView.getResources().getString(ro.fenbeto.pay.R.string.confirmation_description));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapters.setImage(this.logoImage, logoDrawable, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindings.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindings.setText(this.titleView, title);
        }
    }
}
