/*
 * Fills a data-update intro screen's views from three bound values: an agreement name, a checked
 * flag and a continue-enabled flag. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock, notifies a property change and flushes pending bindings at once.
 * executeBindings then snapshots and clears the flags and writes only to the views whose masks
 * match. Construction maps the layout's views into a twelve-slot array, clears their tags and
 * calls invalidateAll. The bit 8 that invalidateAll sets makes the first pass fill every view.
 */
package o;

import shared.BindingComponent;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DataUpdateIntroBindingImpl extends DataUpdateIntroBinding {
    /**
     * Maps view ids to slot numbers in the array built by mapBindings; the views found this way
     * fill slots 7 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor replaces it with 8 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView6;

    static {
            sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 7);
            sViewsWithIds.put(ro.fenbeto.pay.R.id.topIcon, 8);
            sViewsWithIds.put(lib.res.R.id.title, 9);
            sViewsWithIds.put(ro.fenbeto.pay.R.id.continue_container, 10);
            sViewsWithIds.put(ro.fenbeto.pay.R.id.firstAgreementCheckBox, 11);
    }

    public DataUpdateIntroBindingImpl(BindingComponent bindingComponent, View root) {
        // Collects the root's views into a 12-element array, indexes 0 to 11, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DataUpdateIntroBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds and the layout: slot 5 is cast to the continue
        // Button and slot 11 to the CheckBox, for example.
        super(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[10], (TextView) bindings[3], (CheckBox) bindings[11], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9], (Toolbar) bindings[7], (ImageView) bindings[8]);
        this.continueButton.setTag(null);
        this.firstAgreementTitle.setTag(null);
        this.extraInfoText.setTag(null);
        this.firstAgreementInfoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone triggers every branch in
            // executeBindings: each mask there (9, 10, 12, 8) includes 8.
            this.mDirtyFlags = 8;
        }
        executePendingBindings();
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
    public void setAgreementName(String AgreementName) {
        this.agreementName = AgreementName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        // Flushes right away, so the bit set above is applied before the setter returns.
        super.executePendingBindings();
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.isChecked = IsChecked;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.executePendingBindings();
    }

    @Override
    public void setContinueEnabled(boolean ContinueEnabled) {
        this.continueEnabled = ContinueEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(288);
        super.executePendingBindings();
    }

    // Dirty bits: 1 agreement name, 2 checked state, 4 continue enabled, 8 static texts.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean notChecked = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass re-marks its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0;
        }
        String agreementName = this.agreementName;
        boolean checked = this.isChecked;
        boolean enabled = this.continueEnabled;
        CharSequence agreementInfo = null;
        // Mask 9 is bit 1 or bit 8. For example, after only setAgreementName, dirtyFlags is 1 and
        // 1 & 9 = 1, so the info text is rebuilt while the checked and enabled views are left
        // alone.
        long nameDirty = dirtyFlags & 9;
        if (nameDirty != 0) {
            // The name fills the resource's format string, and the result is parsed as HTML, so
            // markup in the resource or the name is rendered.
            agreementInfo = Html.fromHtml(String.format(this.firstAgreementInfoText.getResources().getString(ro.fenbeto.pay.R.string.data_update_intro_first_agreement_info), new Object[]{agreementName}));
        }
        // Mask 10 is bit 2 or bit 8. notChecked keeps its false default otherwise, but it is only
        // read under the same mask.
        if ((dirtyFlags & 10) != 0) {
            notChecked = !checked;
        }
        // Mask 12 is bit 4 or bit 8, so the button's enabled state is rewritten only when
        // continueEnabled changes or on a full pass.
        long enabledDirty = 12 & dirtyFlags;
        if (enabledDirty != 0) {
            this.continueButton.setEnabled(enabled);
        }
        // The continue button and the progress bar get opposite values of the checked flag, so
        // exactly one of them is passed true.
        if ((10 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.continueButton, notChecked);
            ViewBindingAdapters.setVisible(this.mboundView6, checked);
        }
        // Bit 8 alone covers these fixed resource texts, so they are written only on passes that
        // follow invalidateAll.
        if ((8 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.firstAgreementTitle, this.firstAgreementTitle.getResources().getString(ro.fenbeto.pay.R.string.data_update_intro_first_agreement));
            TextBindings.setTextIfChanged(this.extraInfoText, this.extraInfoText.getResources().getString(ro.fenbeto.pay.R.string.data_update_intro_first_agreement_extra_info));
            TextBindings.setTextIfChanged(this.messageText, Html.fromHtml(this.messageText.getResources().getString(ro.fenbeto.pay.R.string.data_update_intro_message)));
        }
        if (nameDirty != 0) {
            // Uses the text built at the top of this pass under the same mask.
            TextBindings.setTextIfChanged(this.firstAgreementInfoText, agreementInfo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no rebind for any field change; the bound values arrive only through the
        // setters.
        return false;
    }
}
