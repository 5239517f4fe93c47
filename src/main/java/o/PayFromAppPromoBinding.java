/*
 * Binds the pay-from-app promo layout. The constructor maps the inflated view tree into an array
 * of 15 slots, hands most views to the base binding, keeps the root and two step texts itself, and
 * then marks everything dirty. Rebinding reads and clears the dirty mask under the object lock.
 * When bit 1 is set, it fills every text view from string resources and gives the shadow layout
 * its top and bottom drawables. No field changes are observed, so only invalidateAll schedules new
 * work.
 */
package o;

import app.TextBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class PayFromAppPromoBinding extends BasePayFromAppPromoBinding {
    /**
     * Maps extra view ids to slots 10 to 14 of the bindings array that mapBindings builds.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit mask of pending work; only bit 1 is tested, and zero means nothing is pending.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final TextView stepOneView;
    private final TextView stepTwoView;
    static {
        sViewIds.put(R.id.headerImageView, 10);
        sViewIds.put(R.id.confirmMoneyTransferScrollview, 11);
        sViewIds.put(R.id.startMargin, 12);
        sViewIds.put(R.id.endMargin, 13);
        sViewIds.put(R.id.stepsMargin, 14);
    }

    public PayFromAppPromoBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private PayFromAppPromoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OneOffUIEventFinishFlow) bindings[11], (TextView) bindings[3],
                (TextView) bindings[8], (Button) bindings[9], (Guideline) bindings[13], (TextView) bindings[4],
                (ImageView) bindings[10], (OneOffUIEventFinishFlowError) bindings[1], (TextView) bindings[6],
                (Guideline) bindings[12], (Guideline) bindings[14], (TextView) bindings[2]);
        // Set to all ones here, then narrowed to 1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1;
        // Tags are cleared on every view taken from the bindings array, including the root after
        // it is cast from slot 0.
        contentOneText.setTag(null);
        contentTwoText.setTag(null);
        confirmView.setTag(null);
        stepOneLabel.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        stepOneView = (TextView) bindings[5];
        stepOneView.setTag(null);
        stepTwoView = (TextView) bindings[7];
        stepTwoView.setTag(null);
        shadowLayout.setTag(null);
        errorView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        // Sets the mask under the lock that executeBindings also takes, so this update and the
        // snapshot there do not interleave.
        synchronized (object) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int localFieldId) {
        // Returns false for every field, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        Object object = this;
        // The mask is read and cleared in one locked step, so work marked after this point stays
        // pending for the next pass instead of being lost.
        synchronized (object) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextBindingAdapter.setTextIfChanged(contentOneText, contentOneText.getResources().getString(R.string.pay_from_app_promo_content1));
            TextBindingAdapter.setTextIfChanged(contentTwoText, contentTwoText.getResources().getString(R.string.pay_from_app_promo_content2));
            TextBindingAdapter.setTextIfChanged(confirmView, confirmView.getResources().getString(R.string.confirm));
            TextBindingAdapter.setTextIfChanged(stepOneLabel, stepOneLabel.getResources().getString(R.string.pay_from_app_promo_step1));
            TextBindingAdapter.setTextIfChanged(stepOneView, stepOneView.getResources().getString(R.string.pay_from_app_promo_content_step1));
            TextBindingAdapter.setTextIfChanged(stepTwoView, stepTwoView.getResources().getString(R.string.pay_from_app_promo_content_step2));
            shadowLayout.setShadowBottom(DrawableLoader.loadDrawable(shadowLayout.getContext(), R.drawable.shadow_bottom_to_up));
            shadowLayout.setShadowTop(DrawableLoader.loadDrawable(shadowLayout.getContext(), R.drawable.shadow_top_to_bottom));
            // errorView receives the step-two label text here.
            TextBindingAdapter.setTextIfChanged(errorView, errorView.getResources().getString(R.string.pay_from_app_promo_step2));
            TextBindingAdapter.setTextIfChanged(titleText, titleText.getResources().getString(R.string.pay_from_app_promo_title));
        }
    }
}
