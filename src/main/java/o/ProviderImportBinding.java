/*
 * Binds the provider-import screen. Two booleans, inputValid and loading, drive the continue
 * button's enabled state and the progress bar's visibility. A full refresh also configures both
 * input fields, the shadow drawables and the toolbar title. The setters mark bits 1 and 2,
 * invalidateAll sets bit 4, and executeBindings applies only the parts whose bits are set.
 */
package o;

import shared.DrawableLoader;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ro.fenbeto.pay.R;

public final class ProviderImportBinding extends AbstractProviderImportBinding {

    /**
     * Assigns the nine views with ids to slots 7 to 15 of the sixteen; the constructor reads slots
     * 0 to 6 as the remaining views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ShadowContainerLayout shadowContainer;
    /**
     * All bits are set at construction, so bindings count as pending until the first
     * executeBindings clears them.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startMargin, 7);
        sViewsWithIds.put(R.id.endMargin, 8);
        sViewsWithIds.put(R.id.logoIv, 9);
        sViewsWithIds.put(R.id.descriptionTv, 10);
        sViewsWithIds.put(R.id.stepOne, 11);
        sViewsWithIds.put(R.id.stepTwo, 12);
        sViewsWithIds.put(R.id.stepThree, 13);
        sViewsWithIds.put(R.id.stepFour, 14);
        sViewsWithIds.put(R.id.continueButtonContainer, 15);
    }

    public ProviderImportBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, ProviderImportBinding.sViewsWithIds));
    }

    private ProviderImportBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (PrimaryButtonView) bindings[5], (RelativeLayout) bindings[15], (TextView) bindings[10], (Guideline) bindings[8], (InputFieldView) bindings[4], (InputFieldView) bindings[3], (ImageView) bindings[9], (ProgressBar) bindings[6], (Guideline) bindings[7], (StepItemView) bindings[14], (StepItemView) bindings[11], (StepItemView) bindings[13], (StepItemView) bindings[12], (Toolbar) bindings[1]);
        this.contentLayout.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.codeInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.shadowContainer = (ShadowContainerLayout) bindings[2];
        this.shadowContainer.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers every step, since 7 & 4 and 6 & 4 are both nonzero, as is the
            // full-refresh test itself.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public void setInputValid(boolean flag) {
        this.inputValid = flag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean flag) {
        this.loading = flag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during binding stay
            // marked for the next pass.
            this.dirtyFlags = 0L;
        }

        boolean flag = this.inputValid;
        boolean flag1 = this.loading;
        // k is nonzero when validity, loading or a full refresh changed, and each of these feeds
        // the button state.
        long k = 7L & j;
        boolean flag2 = false;
        boolean flag3 = false;
        if (k != 0L) {
            if (k != 0L) {
                if (flag) {
                    // Bits 16 and 8 exist only in this local copy and record whether the input is
                    // valid.
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }

            // the button is enabled only while the input is valid and nothing is loading
            if ((16L & j) != 0L) {
                flag3 = !flag1;
            }

            // Worked case: valid and not loading sets bit 16, flag3 true and flag2 true, so the
            // button is enabled. Valid but loading gives flag3 false. Invalid sets bit 8 and
            // leaves flag2 false.
            if ((k & j) != 0L) {
                if (flag) {
                    flag2 = flag3;
                }
            }
        }

        if (k != 0L) {
            this.continueButton.setEnabled(flag2);
        }

        if ((j & 4L) != 0L) {
            // 8388611 is Gravity.START. IME option 6 is the done action and input type 2 is the
            // number class, so the code field takes digits and finishes input.
            this.codeInput.setInputTextGravity(8388611);
            this.codeInput.setHintText(this.codeInput.getResources().getString(R.string.pago_provider_import_hint_code));
            this.codeInput.setImeOptions(6);
            this.codeInput.setInputType(2);
            this.emailInput.setInputTextGravity(8388611);
            this.emailInput.setHintText(this.emailInput.getResources().getString(R.string.pago_provider_import_hint_email));
            // Option 5 is the next action and input type 32 is the email-address variation, so
            // focus moves on from the email field.
            this.emailInput.setImeOptions(5);
            this.emailInput.setInputType(32);

            ShadowContainerLayout shadowContainerLayout1 = this.shadowContainer;
            shadowContainerLayout1.setShadowBottom(DrawableLoader.loadDrawable(shadowContainerLayout1.getContext(), R.drawable.shadow_bottom_to_up));

            ShadowContainerLayout shadowContainerLayout = this.shadowContainer;
            shadowContainerLayout.setShadowTop(DrawableLoader.loadDrawable(shadowContainerLayout.getContext(), R.drawable.shadow_top_to_bottom));

            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.pago_provider_import_from_pago_title));
        }

        // Mask 6 reruns the visibility step on a loading change or a full refresh, but not on a
        // validity change.
        if ((j & 6L) != 0L) {
            ViewBindingAdapters.setVisible(this.progressBar, flag1);
        }
    }
}
