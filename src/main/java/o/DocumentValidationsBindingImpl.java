/*
 * Binds a document-validation checklist screen to one variable, the current DocumentType, and
 * switches its texts between an electronic-ID variant and a default variant. The setter records a
 * change in a dirty-bit mask and asks for a rebind. executeBindings later snapshots and clears
 * that mask, then updates only the views that the set bits cover. Bit 0x1 marks a document-type
 * change and bit 0x2 marks a full refresh, which invalidateAll requests. The checklist icons are
 * loaded only on a full refresh. The step texts and the visibility of the extra electronic-ID step
 * follow the document type.
 */
package o;

import shared.DrawableLoader;
import androidx.constraintlayout.widget.Guideline;
import domain.DocumentType;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.dependencies;
import o.onSaveInstanceState;
import ro.fenbeto.pay.R;

public final class DocumentValidationsBindingImpl extends DocumentValidationsBinding {

    /**
     * Places the views with these three ids at slots 15, 16 and 17 of the array that mapBindings
     * fills. The constructor reads the two Guidelines and the subtitle TextView from those slots.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.startMargin, 15);
        viewIdMap.put(R.id.endMargin, 16);
        viewIdMap.put(R.id.subtitleTv, 17);
    }

    /**
     * Slot 0 of the component array holds the root layout, which is kept here because the
     * superclass constructor is not given it.
     */
    private final ConstraintLayout rootLayout;

    public DocumentValidationsBindingImpl(CreateNewDocumentsManager_Factory bindings, View root) {
        // The array has 18 slots. Slot 0 is the root, slots 1 to 14 hold the bound views, and
        // slots 15 to 17 hold the views found through viewIdMap.
        this(bindings, root, (mapBindings(bindings, root, 18, null, viewIdMap)));
    }

    private DocumentValidationsBindingImpl(CreateNewDocumentsManager_Factory bindings, View root, Object[] bindingComponents) {
        // The cast order must match the superclass constructor's parameter order. A wrong slot
        // index here would throw ClassCastException or bind the wrong view.
        super(bindings, root, (Button) bindingComponents[14],
                (Guideline) bindingComponents[16],
                (ImageView) bindingComponents[12], (TextView) bindingComponents[13],
                (ImageView) bindingComponents[4], (TextView) bindingComponents[5],
                (ImageView) bindingComponents[10], (TextView) bindingComponents[11],
                (ImageView) bindingComponents[2], (TextView) bindingComponents[1],
                (ImageView) bindingComponents[6], (TextView) bindingComponents[7],
                (Guideline) bindingComponents[15],
                (TextView) bindingComponents[17],
                (ImageView) bindingComponents[8], (TextView) bindingComponents[9],
                (TextView) bindingComponents[3]);
        // Each bound view has its tag cleared once it has been captured, so the layout's binding
        // tags do not stay on the views.
        this.actionButton.setTag(null);
        this.electronicIdStepIcon.setTag(null);
        this.electronicIdStepText.setTag(null);
        this.stepOneIcon.setTag(null);
        this.stepOneText.setTag(null);
        this.stepFourIcon.setTag(null);
        this.stepFourText.setTag(null);
        this.personalDataIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.personalDataText.setTag(null);
        this.stepTwoIcon.setTag(null);
        this.stepTwoText.setTag(null);
        this.stepThreeIcon.setTag(null);
        this.stepThreeText.setTag(null);
        this.infoText.setTag(null);
        // invalidateAll runs last so the first executeBindings sees the full-refresh bit and fills
        // every view, including the icons.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not ORed, because 0x2 alone already passes every check in
            // executeBindings (the 0x3 and 0x2 masks).
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still waiting for executeBindings to clear it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The binding observes no observable fields, so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    public void setCurrentDocumentType(DocumentType currentDocumentType) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        // executeBindings reads the field after taking its snapshot of the mask.
        this.currentDocumentType = currentDocumentType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified with this property's id before the rebind is scheduled.
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter call during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int electronicIdStepVisibility = 0;
        DocumentType currentDocumentType = this.currentDocumentType;
        boolean currentDocumentTypeIsElectronicId = false;
        java.lang.String stepTwoTextValue = null;
        java.lang.String stepFourTextValue = null;
        java.lang.String personalDataTextValue = null;
        java.lang.String infoTextValue = null;
        java.lang.String actionButtonText = null;
        java.lang.String stepOneTextValue = null;
        java.lang.String stepThreeTextValue = null;

        // Runs when the document type changed (0x1) or on a full refresh (0x2). Otherwise the
        // local defaults below are never applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            // read currentDocumentType == ELECTRONIC_ID
            currentDocumentTypeIsElectronicId = currentDocumentType == DocumentType.ELECTRONIC_ID;
            if ((dirtyFlags & 0x3L) != 0) {
                if (currentDocumentTypeIsElectronicId) {
                    dirtyFlags |= 0x2aaa8L;
                } else {
                    dirtyFlags |= 0x15554L;
                }
            }


            // the extra step is only shown for electronic ID documents
            electronicIdStepVisibility = currentDocumentTypeIsElectronicId ? View.VISIBLE : View.GONE;
            // Each string comes from the resources of the view it belongs to, using one of two ids
            // picked by the same test. For ELECTRONIC_ID the ElectronicId ids are used. A null or
            // any other type gets the Default ids and a GONE extra step.
            stepTwoTextValue = stepTwoText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.stepTwoElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.stepTwoDefault);
            stepFourTextValue = stepFourText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.stepFourElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.stepFourDefault);
            personalDataTextValue = personalDataText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.personalDataElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.personalDataDefault);
            infoTextValue = infoText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.infoElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.infoDefault);
            actionButtonText = actionButton.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.actionElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.actionDefault);
            stepOneTextValue = stepOneText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.stepOneElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.stepOneDefault);
            stepThreeTextValue = stepThreeText.getResources().getString(currentDocumentTypeIsElectronicId
                    ? CaptureValidationBubblePresenter_Factory.Strings.stepThreeElectronicId
                    : CaptureValidationBubblePresenter_Factory.Strings.stepThreeDefault);
        }
        // Applies the computed values under the same 0x3 condition, so the views never receive the
        // unset null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            dependencies.adR_(actionButton, actionButtonText);
            // The icon and the text of the extra step share one visibility value, so they always
            // appear or disappear together.
            electronicIdStepIcon.setVisibility(electronicIdStepVisibility);
            electronicIdStepText.setVisibility(electronicIdStepVisibility);
            dependencies.adR_(stepOneText, stepOneTextValue);
            dependencies.adR_(stepFourText, stepFourTextValue);
            dependencies.adR_(personalDataText, personalDataTextValue);
            dependencies.adR_(stepTwoText, stepTwoTextValue);
            dependencies.adR_(stepThreeText, stepThreeTextValue);
            dependencies.adR_(infoText, infoTextValue);
        }
        // The icons do not depend on the document type, so they are set only on a full refresh.
        // setCurrentDocumentType sets only 0x1, so it never reloads them.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingAdapters.setImage(electronicIdStepIcon, DrawableLoader.loadDrawable(electronicIdStepIcon.getContext(), R.drawable.ic_checked), null);
            ImageBindingAdapters.setImage(stepOneIcon, DrawableLoader.loadDrawable(stepOneIcon.getContext(), R.drawable.ic_checked), null);
            ImageBindingAdapters.setImage(stepFourIcon, DrawableLoader.loadDrawable(stepFourIcon.getContext(), R.drawable.ic_checked), null);
            ImageBindingAdapters.setImage(personalDataIcon, DrawableLoader.loadDrawable(personalDataIcon.getContext(), R.drawable.ic_update_personal_data_id), null);
            ImageBindingAdapters.setImage(stepTwoIcon, DrawableLoader.loadDrawable(stepTwoIcon.getContext(), R.drawable.ic_checked), null);
            ImageBindingAdapters.setImage(stepThreeIcon, DrawableLoader.loadDrawable(stepThreeIcon.getContext(), R.drawable.ic_checked), null);
        }
    }

    // dirty flag
    private long dirtyFlags = -1L;

}
