/*
 * Sets the NoInternetCheckUseCase on an AllFundsViewModel that has already been built. create
 * wraps a provider, and injectMembers takes one value from it on each call. That value goes to the
 * shared ComposeViewModel injector, which sets the inherited member.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllFundsViewModel_MembersInjector implements InstanceInjector<AllFundsViewModel> {
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AllFundsViewModel_MembersInjector(
            InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<AllFundsViewModel> create(
            InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AllFundsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(AllFundsViewModel instance) {
        // Each injection calls get() again. Whether that returns a shared instance depends on the
        // provider that was passed in.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }
}
