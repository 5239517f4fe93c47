/*
 * Creates cost-and-benefits view models. get asks the first provider for the cost-and-benefits use
 * case and builds the model through newInstance. It then sets the no-internet check from the
 * second provider before returning the model.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.breakIfDocTypeMissing;
import o.setOid;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCostAndBenefitsViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderCostAndBenefitsViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<setOid> getDesignatedHolderCardCostAndBenefitsUseCaseProvider;

    /**
     * Takes the use-case provider first and the no-internet provider second, and create forwards
     * its arguments in the same order. Because the element types differ, the compiler rejects
     * swapped arguments.
     */
    public DesignatedHolderCostAndBenefitsViewModel_Factory(
            CapturePresenterstartDocumentVideoRecordingTimer6<setOid> provider,
            CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> provider2) {
        this.getDesignatedHolderCardCostAndBenefitsUseCaseProvider = provider;
        this.noInternetCheckUseCaseProvider = provider2;
    }

    @Override
    public DesignatedHolderCostAndBenefitsViewModel get() {
        DesignatedHolderCostAndBenefitsViewModel instance =
                newInstance(this.getDesignatedHolderCardCostAndBenefitsUseCaseProvider.get());
        // Injection follows construction, so the constructor body runs before the no-internet
        // check is set.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static DesignatedHolderCostAndBenefitsViewModel_Factory create(
            CapturePresenterstartDocumentVideoRecordingTimer6<setOid> provider,
            CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> provider2) {
        return new DesignatedHolderCostAndBenefitsViewModel_Factory(provider, provider2);
    }

    /**
     * Performs no member injection, so callers using newInstance directly get a model without the
     * no-internet check set.
     */
    public static DesignatedHolderCostAndBenefitsViewModel newInstance(
            setOid getDesignatedHolderCardCostAndBenefitsUseCase) {
        return new DesignatedHolderCostAndBenefitsViewModel(getDesignatedHolderCardCostAndBenefitsUseCase);
    }
}
