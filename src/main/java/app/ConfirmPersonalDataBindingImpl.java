/*
 * Binds the personal-data confirmation layout to the four values from the base class. The
 * constructor collects 21 views into slots and maps them to fields, then requests a full bind.
 * Each setter stores its value, sets one dirty bit, reports the change and asks for a rebind.
 * write() takes and clears the pending bits under the lock, then derives values and updates only
 * the view groups whose bits are set. dirtyFlags is the only state shared between the setters and
 * write().
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.getWorkInfosByTag;
import o.onSaveInstanceState;
import ro.fenbeto.feature_personal_data_update.model.PersonalData;

public final class ConfirmPersonalDataBindingImpl extends ConfirmPersonalDataBinding {
    private static final android.util.SparseIntArray ID_INDEX_MAP = new android.util.SparseIntArray();

    static {
        // Pairs layout IDs with the slots the constructor reads. Slots 13 to 20 hold sectionTitle
        // and the dividers, which never have their tag cleared.
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.sectionTitle, 13);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider1, 14);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider2, 15);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider3, 16);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider5, 17);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider6, 18);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider7, 19);
        ID_INDEX_MAP.put(ro.fenbeto.pay.R.id.divider9, 20);
    }

    // Bits 1, 2, 4 and 8 mark the ue/non-ue, personal data, business scope and income source
    // variables as changed; 16 requests a full rebind.
    private long dirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ShadowContainerView shadowView;


    public ConfirmPersonalDataBindingImpl(@Nullable getWorkInfosByTag bindingComponent, @NonNull View view) {
        // 21 is the slot count, matching indexes 0 to 20 used by the private constructor.
        this(bindingComponent, view, adH_(bindingComponent, view, 21, null, ID_INDEX_MAP));
    }

    private ConfirmPersonalDataBindingImpl(getWorkInfosByTag bindingComponent, View view, Object[] bindings) {
        // Slot order must match the superclass parameter order. For example, slot 10 is
        // businessScopeTitle, slot 12 is confirmButton and slot 2 is phoneTitle.
        super(bindingComponent, view, (LabeledValueView) bindings[10], (Button) bindings[12], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[7], (View) bindings[20], (LabeledValueView) bindings[3], (LabeledValueView) bindings[6], (LabeledValueView) bindings[11], (LabeledValueView) bindings[4], (LabeledValueView) bindings[8], (LabeledValueView) bindings[5], (LabeledValueView) bindings[2], (TextView) bindings[13], (LabeledValueView) bindings[9]);
        // All bits are set here, but the call at the end of the constructor replaces this with 16.
        this.dirtyFlags = -1;
        // Tags are cleared for every view in slots 0 to 12. Those are exactly the views that are
        // not listed in ID_INDEX_MAP.
        this.businessScopeTitle.setTag(null);
        this.confirmButton.setTag(null);
        this.extraView.setTag(null);
        this.emailTitle.setTag(null);
        this.employerTitle.setTag(null);
        this.ueNonUeTitle.setTag(null);
        this.homeAddressTitle.setTag(null);
        this.incomeSourceTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowView = (ShadowContainerView) bindings[1];
        this.shadowView.setTag(null);
        this.occupationTitle.setTag(null);
        this.phoneTitle.setTag(null);
        this.trxLevelTitle.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setUeNonUe(@Nullable String ueNonUe) {
        this.ueNonUe = ueNonUe;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(587);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setPersonalData(@Nullable PersonalData personalData) {
        this.personalData = personalData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(443);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setBusinessScope(@Nullable String businessScope) {
        this.businessScope = businessScope;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(476);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setIncomeSource(@Nullable String incomeSource) {
        this.incomeSource = incomeSource;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(201);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ueNonUe = this.ueNonUe;
        PersonalData personalData = this.personalData;
        String businessScope = this.businessScope;
        String incomeSource = this.incomeSource;
        boolean ueNonUeIsNull = false;
        // Mask 17 is bit 1 or the full-bind bit 16. A null ueNonUe selects bit 256; any other
        // value selects 128.
        if ((dirty & 17) != 0) {
            ueNonUeIsNull = ueNonUe == null;
            // Marks which branch of the ue/non-ue visibility expression has to be evaluated
            if (ueNonUeIsNull) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        boolean personalDataIsNull = false;
        boolean hasPersonalData = false;
        String transactionsLevel = null;
        String email = null;
        String occupation = null;
        String employer = null;
        String phoneNumber = null;
        String homeAddress = null;
        // When personalData is null, every extracted string stays null, so these views receive
        // null values and the confirm button is disabled.
        if ((dirty & 18) != 0) {
            if (personalData != null) {
                transactionsLevel = personalData.getTransactionsLevelReadableFormat();
                email = personalData.getEmail();
                occupation = personalData.getOccupation();
                employer = personalData.getEmployer();
                phoneNumber = personalData.getPhoneNumber();
                homeAddress = personalData.getHomeAddress();
            }
            hasPersonalData = personalData != null;
            personalDataIsNull = personalData == null;
            // Marks which branch of the employer visibility expression has to be evaluated
            if (personalDataIsNull) {
                dirty |= 64;
            } else {
                dirty |= 32;
            }
        }
        boolean hasEmployer = false;
        if ((dirty & 32) != 0) {
            // For example, an employer of "  " trims to "", so hasEmployer becomes false and the
            // employer row is hidden. "ACME" keeps it visible.
            String trimmedEmployer = employer != null ? employer.trim() : null;
            hasEmployer = !(trimmedEmployer != null ? trimmedEmployer.isEmpty() : false);
        }
        // Bit 128 is present only when ueNonUe was non-null in this pass. So "" gives false and
        // "EU" gives true.
        boolean hasUeNonUe = (dirty & 128) != 0 ? !(ueNonUe != null ? ueNonUe.isEmpty() : false) : false;
        boolean showEmployer = false;
        if ((dirty & 18) != 0) {
            // A null personalData hides the employer row regardless of hasEmployer.
            showEmployer = personalDataIsNull ? false : hasEmployer;
        }
        boolean showUeNonUe = false;
        if ((dirty & 17) != 0) {
            showUeNonUe = ueNonUeIsNull ? false : hasUeNonUe;
        }
        // Mask 20 is bit 4 or 16, so the business scope value refreshes on its own setter or on a
        // full pass.
        if ((dirty & 20) != 0) {
            LabeledValueBindings.setValue(this.businessScopeTitle, businessScope);
        }
        // Static titles and shadow drawables are applied only on a full pass, because no setter
        // changes them.
        if ((dirty & 16) != 0) {
            LabeledValueBindings.setTitle(this.businessScopeTitle, this.businessScopeTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_business_scope));
            LabeledValueBindings.setTitle(this.emailTitle, this.emailTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_email));
            LabeledValueBindings.setTitle(this.employerTitle, this.employerTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_employer));
            LabeledValueBindings.setTitle(this.ueNonUeTitle, this.ueNonUeTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_ue_non_ue_transaction));
            LabeledValueBindings.setTitle(this.homeAddressTitle, this.homeAddressTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_home_address));
            LabeledValueBindings.setTitle(this.incomeSourceTitle, this.incomeSourceTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_income_source));
            // Both drawables are resolved through the shadow view's own context.
            this.shadowView.setShadowBottom(onSaveInstanceState.fc_(this.shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            this.shadowView.setShadowTop(onSaveInstanceState.fc_(this.shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            LabeledValueBindings.setTitle(this.occupationTitle, this.occupationTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_occupation));
            LabeledValueBindings.setTitle(this.phoneTitle, this.phoneTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_phone));
            LabeledValueBindings.setTitle(this.trxLevelTitle, this.trxLevelTitle.getResources().getString(ro.fenbeto.pay.R.string.confirm_pdu_title_trx_level));
        }
        if ((dirty & 18) != 0) {
            // The button is enabled exactly when personalData is non-null. extraView uses the same
            // visibility as employerTitle.
            this.confirmButton.setEnabled(hasPersonalData);
            VisibilityBindingAdapters.setVisible(this.extraView, showEmployer);
            LabeledValueBindings.setValue(this.emailTitle, email);
            LabeledValueBindings.setValue(this.employerTitle, employer);
            VisibilityBindingAdapters.setVisible(this.employerTitle, showEmployer);
            LabeledValueBindings.setValue(this.homeAddressTitle, homeAddress);
            LabeledValueBindings.setValue(this.occupationTitle, occupation);
            LabeledValueBindings.setValue(this.phoneTitle, phoneNumber);
            LabeledValueBindings.setValue(this.trxLevelTitle, transactionsLevel);
        }
        if ((dirty & 17) != 0) {
            LabeledValueBindings.setValue(this.ueNonUeTitle, ueNonUe);
            VisibilityBindingAdapters.setVisible(this.ueNonUeTitle, showUeNonUe);
        }
        // Mask 24 is bit 8 or 16, covering the income source setter and the full pass.
        if ((dirty & 24) != 0) {
            LabeledValueBindings.setValue(this.incomeSourceTitle, incomeSource);
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
