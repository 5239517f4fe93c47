/*
 * Binds the expanded and required flags of a credit card information form onto its button and
 * progress bar, and sets the fixed titles, hints, tints and input types of its fields. setExpanded
 * and setRequired store a value, OR a dirty bit under the lock, notify a property id and call
 * ActivityViewModelLazyKtviewModels1. write() then snapshots and clears the bits and runs only the
 * blocks whose masks match. The constructor sets bit 8, so the first write() applies everything,
 * while setLabel only stores its value.
 */
package app;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import o.getWorkInfosByTag;
import o.updateWork;

public final class CreditCardMoreInfoBindingImpl extends CreditCardMoreInfoBinding {
    /**
     * Gives slots 13 to 15 of the bindings array to the title, scroll status and confirmation
     * button container; the constructor reads slots 0 to 15, matching the count 16 passed to adH_.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Dirty bits: 2 = expanded, 4 = required, 8 = full rebind of the static attributes
    private long dirtyFlags = -1L;
    private final ProgressBar progressBar;

    static {
        viewsWithIds.put(ro.fenbeto.pay.R.id.moreInfoTitle, 13);
        viewsWithIds.put(ro.fenbeto.pay.R.id.scrollStatusView, 14);
        viewsWithIds.put(ro.fenbeto.pay.R.id.confirmationButtonContainer, 15);
    }

    public CreditCardMoreInfoBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 16, null, viewsWithIds));
    }

    private CreditCardMoreInfoBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FormFieldView) bindings[1], (Button) bindings[11], (FrameLayout) bindings[15], (FormFieldView) bindings[6], (FormFieldView) bindings[8], (FormFieldView) bindings[4], (FormFieldView) bindings[7], (TextView) bindings[13], (FormFieldView) bindings[9], (TextInputView) bindings[10], (FormFieldView) bindings[5], (LinearLayout) bindings[0], (ScrollStatusView) bindings[14], (MaskedInputView) bindings[3], (SwitchInputView) bindings[2]);
        // Tags are cleared on the bound views; the title, scroll status view and confirmation
        // button container are left out of this list.
        this.civilStateView.setTag(null);
        this.button.setTag(null);
        this.contractPeriodView.setTag(null);
        this.groupMembershipView.setTag(null);
        this.lastGraduationView.setTag(null);
        // The progress bar at slot 12 has no field in the base class, so only this subclass keeps
        // it, for write() to toggle.
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.stageView.setTag(null);
        this.otherCreditsView.setTag(null);
        this.otherObligationsView.setTag(null);
        this.professionView.setTag(null);
        this.spouseCnpView.setTag(null);
        this.spouseNameView.setTag(null);
        this.confirmationContainer.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Replaces pending bits 2 and 4 with 8; that is enough, since the masks 10 and 12 in
            // write() both include bit 8.
            this.dirtyFlags = 8;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any set bit, including ones from setExpanded or setRequired not yet written, counts
            // as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLabel(String label) {
        // Unlike the other setters, it sets no dirty bit, sends no notification and requests no
        // rebind; write() never reads label, so the value only reaches getLabel().
        this.label = label;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setRequired(Boolean required) {
        this.required = required;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(249);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        boolean enabled;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Zeroing inside the same lock means a setter called while write() runs leaves its bit
            // for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        boolean isExpanded = this.expanded;
        Boolean requiredValue = this.required;
        // Mask 10 is expanded (2) or full rebind (8). The false branch is never used, because the
        // block that reads enabled is guarded by the same mask.
        if ((flags & 10) != 0) {
            enabled = !isExpanded;
        } else {
            enabled = false;
        }
        // Mask 12 is required (4) or full rebind (8); otherwise the value is unused, as the button
        // block below checks the same mask.
        boolean observeOnErrorRes = (flags & 12) != 0 ? updateWork.ActivityViewModelLazyKt(requiredValue) : false;
        if ((flags & 8) != 0) {
            // Runs only for bit 8, so these resource lookups happen once per full rebind, not on
            // every expanded or required change. lastGraduationView is the one field view that
            // gets no tint.
            FormFieldBindingAdapters.setTintColor(this.civilStateView, Integer.valueOf(write(this.civilStateView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            FormFieldBindingAdapters.setTitle(this.civilStateView, this.civilStateView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_civil_state_title));
            FormFieldBindingAdapters.resetState(this.civilStateView);
            FormFieldBindingAdapters.setHint(this.civilStateView, this.civilStateView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_civil_state_hint));
            FormFieldBindingAdapters.setTintColor(this.contractPeriodView, Integer.valueOf(write(this.contractPeriodView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            FormFieldBindingAdapters.setTitle(this.contractPeriodView, this.contractPeriodView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_contract_period_title));
            FormFieldBindingAdapters.resetState(this.contractPeriodView);
            FormFieldBindingAdapters.setHint(this.contractPeriodView, this.contractPeriodView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_contract_period_hint));
            FormFieldBindingAdapters.setTintColor(this.groupMembershipView, Integer.valueOf(write(this.groupMembershipView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            FormFieldBindingAdapters.setTitle(this.groupMembershipView, this.groupMembershipView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_group_membership_title));
            FormFieldBindingAdapters.resetState(this.groupMembershipView);
            FormFieldBindingAdapters.setHint(this.groupMembershipView, this.groupMembershipView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_group_membership_hint));
            FormFieldBindingAdapters.setTitle(this.lastGraduationView, this.lastGraduationView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_last_graduation_title));
            FormFieldBindingAdapters.resetState(this.lastGraduationView);
            FormFieldBindingAdapters.setHint(this.lastGraduationView, this.lastGraduationView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_last_graduation_hint));
            FormFieldBindingAdapters.setTintColor(this.stageView, Integer.valueOf(write(this.stageView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            FormFieldBindingAdapters.setTitle(this.stageView, this.stageView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_stage_title));
            FormFieldBindingAdapters.resetState(this.stageView);
            FormFieldBindingAdapters.setHint(this.stageView, this.stageView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_stage_hint));
            FormFieldBindingAdapters.setTintColor(this.otherCreditsView, Integer.valueOf(write(this.otherCreditsView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            // otherCreditsView alone gets end ellipsizing and a fixed required marker.
            FormFieldBindingAdapters.postEllipsize(this.otherCreditsView, TextUtils.TruncateAt.END);
            FormFieldBindingAdapters.setTitle(this.otherCreditsView, this.otherCreditsView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_credits_title));
            FormFieldBindingAdapters.setRequired(this.otherCreditsView, Boolean.TRUE);
            FormFieldBindingAdapters.resetState(this.otherCreditsView);
            FormFieldBindingAdapters.setHint(this.otherCreditsView, this.otherCreditsView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_credits_hint));
            this.otherObligationsView.setHeaderText(this.otherObligationsView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_obligations_title));
            this.otherObligationsView.setHintText(this.otherObligationsView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_obligations_hint));
            // The values 2 and 1 used here and for the spouse fields equal
            // InputType.TYPE_CLASS_NUMBER and TYPE_CLASS_TEXT.
            this.otherObligationsView.setInputType(2);
            FormFieldBindingAdapters.setTintColor(this.professionView, Integer.valueOf(write(this.professionView, ro.fenbeto.pay.R.color.yellowPrincipal)));
            FormFieldBindingAdapters.setTitle(this.professionView, this.professionView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_profession_title));
            FormFieldBindingAdapters.resetState(this.professionView);
            FormFieldBindingAdapters.setHint(this.professionView, this.professionView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_profession_hint));
            this.spouseCnpView.setHeaderText(this.spouseCnpView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_spouse_cnp_title));
            this.spouseCnpView.setHintText(this.spouseCnpView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_spouse_cnp_hint));
            this.spouseCnpView.setInputType(2);
            this.spouseNameView.setHeaderText(this.spouseNameView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_spouse_name_title));
            this.spouseNameView.setHintText(this.spouseNameView.getResources().getString(ro.fenbeto.pay.R.string.credit_card_more_info_other_spouse_name_hint));
            this.spouseNameView.setInputType(1);
            // The spouse name switch is set checked again on each full rebind.
            this.spouseNameView.setChecked(Boolean.TRUE);
        }
        // This block runs before the mask 10 block, so on a full rebind
        // ViewStateUtils.setEnabledState reaches the button after setEnabled.
        if ((flags & 12) != 0) {
            this.button.setEnabled(observeOnErrorRes);
        }
        // Button and progress bar get opposite states: with expanded true, the button gets false
        // and the progress bar true; with expanded false, the reverse.
        if ((flags & 10) != 0) {
            ViewStateUtils.setEnabledState(this.button, enabled);
            ViewStateUtils.setEnabledState(this.progressBar, isExpanded);
        }
    }

    @Override
    public boolean write(int localFieldId, Object mClassObject, int mFieldId) {
        // Returns false for every argument; no local field is handled.
        return false;
    }
}
