/*
 * Holds the view references and bindable values for a screen that shows personal data for
 * confirmation. A subclass fills every view field once through the constructor and implements the
 * four abstract setters. The subclass pushes the stored values into these views.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.updateWork;
import ro.fenbeto.feature_personal_data_update.model.PersonalData;

/**
 * The view fields are final and set only by the constructor. The four protected values start as
 * null and change only through the setters.
 */
public abstract class ConfirmPersonalDataBinding extends updateWork {
    @NonNull
    public final LabeledValueView businessScopeTitle;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    /**
     * The subclass shows or hides this view together with employerTitle, based on the employer
     * value.
     */
    @NonNull
    public final View extraView;
    @NonNull
    public final View divider9;
    @NonNull
    public final LabeledValueView emailTitle;
    @NonNull
    public final LabeledValueView employerTitle;
    @NonNull
    public final LabeledValueView ueNonUeTitle;
    @NonNull
    public final LabeledValueView homeAddressTitle;
    @NonNull
    public final LabeledValueView incomeSourceTitle;
    @NonNull
    public final LabeledValueView occupationTitle;
    @NonNull
    public final LabeledValueView phoneTitle;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final LabeledValueView trxLevelTitle;
    /**
     * The subclass setters write these fields and then read them back when it binds. Any of them
     * may be null.
     */
    @Nullable
    protected String businessScope;
    @Nullable
    protected String incomeSource;
    @Nullable
    protected PersonalData personalData;
    @Nullable
    protected String ueNonUe;

    /**
     * Each setter is abstract, so storing the value and refreshing the views is left to the
     * subclass.
     */
    public abstract void setUeNonUe(@Nullable String ueNonUe);

    public abstract void setBusinessScope(@Nullable String businessScope);

    public abstract void setPersonalData(@Nullable PersonalData personalData);

    public abstract void setIncomeSource(@Nullable String incomeSource);

    /**
     * Subclasses must pass the views in exactly this parameter order. Each argument is stored in
     * the field of the same name.
     */
    protected ConfirmPersonalDataBinding(Object obj, View view, LabeledValueView businessScopeTitle, Button confirmButton, View divider1, View divider2, View divider3, View divider5, View divider6, View divider7, View extraView, View divider9, LabeledValueView emailTitle, LabeledValueView employerTitle, LabeledValueView ueNonUeTitle, LabeledValueView homeAddressTitle, LabeledValueView incomeSourceTitle, LabeledValueView occupationTitle, LabeledValueView phoneTitle, TextView sectionTitle, LabeledValueView trxLevelTitle) {
        super(obj, view, 0);
        this.businessScopeTitle = businessScopeTitle;
        this.confirmButton = confirmButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.extraView = extraView;
        this.divider9 = divider9;
        this.emailTitle = emailTitle;
        this.employerTitle = employerTitle;
        this.ueNonUeTitle = ueNonUeTitle;
        this.homeAddressTitle = homeAddressTitle;
        this.incomeSourceTitle = incomeSourceTitle;
        this.occupationTitle = occupationTitle;
        this.phoneTitle = phoneTitle;
        this.sectionTitle = sectionTitle;
        this.trxLevelTitle = trxLevelTitle;
    }

    /**
     * Returns the last value passed to setPersonalData, or null if none was set. The other three
     * values have no getter here.
     */
    @Nullable
    public PersonalData getPersonalData() {
        return this.personalData;
    }
}
