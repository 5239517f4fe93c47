/*
 * Implements the steps info binding. Each of the seven setters stores its value, sets its own bit
 * in mDirtyFlags, notifies a property id and requests a rebind, and executeBindings later applies
 * only what changed. Bit 128 is the full-invalidate bit and every update mask includes it, so the
 * first pass after construction writes all texts, visibility, the enabled state and the toolbar
 * title. The constructor maps seventeen views from the root, passes fourteen of them to the base
 * class and keeps three of its own.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class StepsInfoBindingImpl extends StepsInfoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 titleText, 2 subtitleText, 4 descriptionText, 8 showButton, 16 footerText, 32
     * enabled, 64 buttonText, 128 everything. Starting at -1 keeps hasPendingBindings true until
     * the constructor sets 128.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    /**
     * Despite its name, this holds the TextView at bindings index 4 and shows titleText; the view
     * at index 3 goes to descriptionView.
     */
    private final TextView mboundView3;
    private final ProgressBar mboundView7;

    // Views without binding expressions, mapped to their index in the bindings array.
    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.nestedScrollWrapper, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.descriptionView, 9);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 10);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.goodToKnowImage, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.goodToKnowTimer, 13);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.goodToKnowTimerImage, 14);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.stepsRecyclerView, 15);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardAgreement, 16);
    }

    public StepsInfoBindingImpl(BindingComponent bindingComponent, View root) {
        // Seventeen slots. Indices 8 to 16 are located through the ids listed above, and the views
        // at 0 to 7 are the ones whose tags the constructor clears.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private StepsInfoBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (AgreementView) bindings[16],
                (ConstraintLayout) bindings[9], (Guideline) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[3], (LinearLayout) bindings[13], (ImageView) bindings[14],
                (TextView) bindings[2], (TextView) bindings[5], (ScrollWrapper) bindings[8],
                (Guideline) bindings[10], (StepsList) bindings[15], (Toolbar) bindings[1]);
        this.button.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, since 128 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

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
    public void setTitleText(String titleText2) {
        this.titleText = titleText2;
        synchronized (this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so a rebind triggered
            // from either call already sees this change; the other six setters follow the same
            // order.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String subtitleText2) {
        this.subtitleText = subtitleText2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }

    @Override
    public void setDescriptionText(String descriptionText2) {
        this.descriptionText = descriptionText2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setShowButton(Boolean showButton2) {
        this.showButton = showButton2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setFooterText(String footerText2) {
        this.footerText = footerText2;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled2) {
        this.enabled = enabled2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText2) {
        this.buttonText = buttonText2;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean androidxDatabindingViewDataBindingSafeUnbox;
        boolean androidxDatabindingViewDataBindingSafeUnbox2;
        boolean androidxDatabindingViewDataBindingSafeUnbox3;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The fields are copied to locals after the clear. A setter that lands between the
            // clear and a later read raises its bit again, so the next pass reapplies that value.
            this.mDirtyFlags = 0;
        }
        String titleText3 = this.titleText;
        String subtitleText3 = this.subtitleText;
        String descriptionText3 = this.descriptionText;
        Boolean showButton3 = this.showButton;
        String footerText3 = this.footerText;
        Boolean enabled3 = this.enabled;
        String buttonText3 = this.buttonText;
        // Mask 136 is bit 8 plus bit 128: showButton changed or a full rebind. When neither is
        // set, the fallback false values go unused because the matching apply block below is
        // skipped too.
        if ((dirtyFlags & 136) != 0) {
            androidxDatabindingViewDataBindingSafeUnbox = DataBindingBase.safeUnbox(showButton3);
            androidxDatabindingViewDataBindingSafeUnbox2 = DataBindingBase.safeUnbox(!androidxDatabindingViewDataBindingSafeUnbox);
        } else {
            androidxDatabindingViewDataBindingSafeUnbox = false;
            androidxDatabindingViewDataBindingSafeUnbox2 = false;
        }
        // Mask 160 is bit 32 plus bit 128, so the enabled state is recomputed only when enabled
        // changed or on a full rebind.
        if ((dirtyFlags & 160) != 0) {
            androidxDatabindingViewDataBindingSafeUnbox3 = DataBindingBase.safeUnbox(enabled3);
        } else {
            androidxDatabindingViewDataBindingSafeUnbox3 = false;
        }
        // The button and the progress bar always get opposite states.
        if ((dirtyFlags & 136) != 0) {
            // These are the inverse pair. For example, showButton true shows the button and hides
            // the progress bar.
            ViewBindingAdapters.setVisible(this.button, androidxDatabindingViewDataBindingSafeUnbox);
            ViewBindingAdapters.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnbox2);
        }
        if ((dirtyFlags & 160) != 0) {
            // Enabled is applied independently of visibility, so a hidden button still receives
            // setEnabled.
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnbox3);
        }
        // Worked example: after only setFooterText, the flags are 16, so of the masks 129, 132,
        // 130, 192 and 144 only 144 matches and just the footer text is rewritten.
        if ((dirtyFlags & 129) != 0) {
            TextBindings.setTextIfChanged(this.mboundView3, titleText3);
        }
        if ((dirtyFlags & 132) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, descriptionText3);
        }
        if ((dirtyFlags & 130) != 0) {
            TextBindings.setTextIfChanged(this.subtitleView, subtitleText3);
        }
        if ((dirtyFlags & 192) != 0) {
            // buttonText and enabled reach the same Button through separate bits, so changing one
            // leaves the other untouched.
            TextBindings.setTextIfChanged(this.button, buttonText3);
        }
        if ((dirtyFlags & 144) != 0) {
            TextBindings.setTextIfChanged(this.footerView, footerText3);
        }
        if ((dirtyFlags & 128) != 0) {
            // The title is a fixed string resource with no variable behind it, so only bit 128
            // reloads it and no setter reaches this line.
            toolbar.setTitle(this.toolbar.getResources().getString(UiResources.string.toolbarTitle));
        }
    }
}
