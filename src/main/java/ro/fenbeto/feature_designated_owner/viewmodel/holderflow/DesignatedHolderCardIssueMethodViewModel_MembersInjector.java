/*
 * Sets the no-internet-check dependency on a card-issue-method view model after it is built.
 * injectMembers asks the stored provider for a value and hands it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCardIssueMethodViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderCardIssueMethodViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    public DesignatedHolderCardIssueMethodViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> provider) {
        this.noInternetCheckUseCaseProvider = provider;
    }

    /**
     * Builds a new injector on each call and caches nothing, so each injector keeps its own
     * provider reference.
     */
    public static ZoomImageViewZoomVariables<DesignatedHolderCardIssueMethodViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> provider) {
        return new DesignatedHolderCardIssueMethodViewModel_MembersInjector(provider);
    }

    @Override
    public void injectMembers(DesignatedHolderCardIssueMethodViewModel instance) {
        // The provider is queried on every injection rather than once at construction.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
