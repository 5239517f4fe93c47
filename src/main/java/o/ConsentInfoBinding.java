/*
 * Binds a consent-information screen: the constructor maps the inflated layout into fixed view
 * slots, and setConsentInfo or invalidateAll set dirty bits that executeBindings later turns into
 * view updates. Bit 1 means the consent string changed and bit 2 means the static content (three
 * checkmark icons and the toolbar title) must be set. executeBindings reads and clears the bits
 * under the lock, so a change made while it runs is kept for the next pass. Only the first-step
 * text depends on the consent string.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class ConsentInfoBinding extends BaseConsentInfoBinding {
    /**
     * Maps untagged view IDs to their slots 6 to 13 in the bindings array; slots 0 to 5 hold the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sIdsToViews;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is dropped; nothing is lost because
            // bit 2 alone still rebuilds the first-step text, as 3 & 2 is nonzero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToViews = sparseIntArray;
        sparseIntArray.put(R.id.startMargin, 6);
        sIdsToViews.put(R.id.endMargin, 7);
        sIdsToViews.put(common.resources.R.id.icon, 8);
        sIdsToViews.put(R.id.titleTv, 9);
        sIdsToViews.put(R.id.subtitleTv, 10);
        sIdsToViews.put(R.id.secondStepTv, 11);
        sIdsToViews.put(R.id.thirdStepTv, 12);
        sIdsToViews.put(R.id.continueButton, 13);
    }

    public ConsentInfoBinding(BindingComponent dataBindingComponent, View root) {
        // 14 is the total slot count, matching indices 0 to 13 read by the private constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, null, sIdsToViews));
    }

    private ConsentInfoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ActionButton) bindings[13], (Guideline) bindings[7], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[4], (TextView) bindings[11], (Guideline) bindings[6], (TextView) bindings[10], (ImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[9], (Toolbar) bindings[1]);
        // Clears the tags that were used to find these views while mapping the layout.
        this.rootLayout.setTag((Object) null);
        this.firstStepIcon.setTag((Object) null);
        this.firstStepTv.setTag((Object) null);
        this.secondStepIcon.setTag((Object) null);
        this.thirdStepIcon.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public void setConsentInfo(String consentInfo) {
        this.consentInfo = consentInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Spanned fromHtml;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String consentInfo = this.consentInfo;
        // Example: after setConsentInfo the flags are 1, so only this block and the text update
        // run; after invalidateAll they are 2, so all three blocks run.
        if ((3 & dirtyFlags) != 0) {
            // The localized string serves as a format pattern with consentInfo as its argument,
            // and the formatted result is parsed as HTML.
            fromHtml = Html.fromHtml(String.format(this.firstStepTv.getResources().getString(R.string.pago_consent_info_1), consentInfo));
        } else {
            fromHtml = null;
        }
        if ((dirtyFlags & 2) != 0) {
            ImageBindingAdapters.setImage(this.firstStepIcon, DrawableLoader.loadDrawable(this.firstStepIcon.getContext(), R.drawable.ic_yellow_checkmark), null);
            ImageBindingAdapters.setImage(this.secondStepIcon, DrawableLoader.loadDrawable(this.secondStepIcon.getContext(), R.drawable.ic_yellow_checkmark), null);
            ImageBindingAdapters.setImage(this.thirdStepIcon, DrawableLoader.loadDrawable(this.thirdStepIcon.getContext(), R.drawable.ic_yellow_checkmark), null);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.instant_payment_enter_details_title));
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setText(this.firstStepTv, fromHtml);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // trigger a rebind.
        return false;
    }
}
