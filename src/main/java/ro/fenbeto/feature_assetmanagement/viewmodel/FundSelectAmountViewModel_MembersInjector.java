/*
 * Injects members into a FundSelectAmountViewModel that already exists. The injector keeps a
 * provider for NoInternetCheckUseCase, and each injectMembers call asks that provider for a value
 * and passes it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import core.DependencyProvider;
import core.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundSelectAmountViewModel_MembersInjector implements InstanceInjector<FundSelectAmountViewModel> {
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public FundSelectAmountViewModel_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<FundSelectAmountViewModel> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FundSelectAmountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(FundSelectAmountViewModel fundSelectAmountViewModel) {
        // The provider is queried on every call, so whether instances share one use case depends
        // on that provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(fundSelectAmountViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
