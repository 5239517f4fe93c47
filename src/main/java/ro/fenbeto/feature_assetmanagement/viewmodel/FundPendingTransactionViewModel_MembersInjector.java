/*
 * Injects members into an already constructed FundPendingTransactionViewModel, keeping only one
 * provider and using it in injectMembers.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceProvider;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundPendingTransactionViewModel_MembersInjector implements ZoomImageViewZoomVariables<FundPendingTransactionViewModel> {
    private final InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    /**
     * The provider is stored as is and is not read here, so building the injector has no effect on
     * the provider.
     */
    public FundPendingTransactionViewModel_MembersInjector(InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static ZoomImageViewZoomVariables<FundPendingTransactionViewModel> create(InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new FundPendingTransactionViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(FundPendingTransactionViewModel instance) {
        // Each call reads a fresh value from the provider and passes it with the instance to
        // ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, so two injected view
        // models may receive different values if the provider does not return a shared one.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
