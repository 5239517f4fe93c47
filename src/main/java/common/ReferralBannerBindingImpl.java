/*
 * Data binding for a referral banner: setters store hasCards and referralCode, mark a dirty bit
 * and request a rebind, and executeBindings later applies only what changed. hasCards chooses the
 * banner drawable, and together with whether a code exists it decides whether the progress bar or
 * the code text is visible; the code is written into the text view. The instance lock guards
 * dirtyFlags between the setters and the rebind.
 */
package common;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import o.TextBindings;
import o.ViewBindingAdapters;
import shared.BindingComponent;

public final class ReferralBannerBindingImpl extends ReferralBannerBinding {
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks hasCards, bit 2 referralCode and bit 4 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    private long dirtyFlags = -1;
    private final ProgressBar progressBar;
    private final ConstraintLayout referralContainer;

    public ReferralBannerBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ReferralBannerBindingImpl.VIEW_IDS));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it is enough, because executeBindings treats bit 4 as
            // changing every bound value.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void setHasCards(Boolean hasCards) {
        this.hasCards = hasCards;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setReferralCode(String code) {
        this.referralCode = code;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Flags are read and cleared in one locked step, so a setter that runs during the rest
            // of this method marks a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Boolean hasCardsValue = this.hasCards;
        String code = this.referralCode;
        Drawable drawable = null;
        long cardsDirty = 5 & dirty;
        boolean cards = cardsDirty != 0 ? BindingHelpers.safeUnbox(hasCardsValue) : false;
        if (cardsDirty != 0) {
            if (cards) {
                dirty |= 16;
            } else {
                dirty |= 8;
            }
            drawable = DrawableLoader.getDrawable(this.referralImage.getContext(), cards ? R.drawable.ic_referral_rectangle : R.drawable.ic_referral_rectangle_no_cards);
        }
        long bindingDirty = dirty & 7;
        boolean codePresent = false;
        boolean codeMissing = false;
        if (bindingDirty != 0) {
            codePresent = code != null;
            codeMissing = code == null;
            if (bindingDirty != 0) {
                dirty |= codePresent ? 64L : 32L;
            }
            if ((dirty & 7) != 0) {
                dirty |= codeMissing ? 256L : 128L;
            }
        }
        // Either 64 (code present) or 256 (code missing) is set whenever bit 1, 2 or 4 is set, so
        // cards is re-read here even when only the code changed and the earlier step left it
        // false.
        if ((dirty & 320) != 0) {
            cards = BindingHelpers.safeUnbox(hasCardsValue);
            if ((dirty & 5) != 0) {
                if (cards) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
        }
        long visibilityDirty = dirty & 7;
        boolean showCode;
        if (visibilityDirty != 0) {
            // The code text is shown once a code exists, the progress bar while it is still missing.
            showCode = codePresent ? cards : false;
            // Afterwards cards means the progress bar is shown: hasCards is true and no code
            // exists. For example, hasCards true with a null code shows only the progress bar,
            // hasCards true with code "AB12" shows only the text, and hasCards false hides both.
            if (!codeMissing) {
                cards = false;
            }
        } else {
            showCode = false;
            cards = false;
        }
        if ((dirty & 5) != 0) {
            ImageViewAdapters.tintAndSetDrawable(this.referralImage, drawable, 0);
        }
        if (visibilityDirty != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, cards);
            ViewBindingAdapters.setVisible(this.referralCodeText, showCode);
        }
        if ((dirty & 6) != 0) {
            TextBindings.setText(this.referralCodeText, code);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // referralCodeText is located by its ID and stored in slot 4 of the five-element bindings
        // array that the private constructor reads.
        sparseIntArray.put(R.id.referralCodeText, 4);
    }

    private ReferralBannerBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[4], (NestedBinding) bindings[2]);
        referralImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.referralContainer = constraintLayout;
        constraintLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.referralCodeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
