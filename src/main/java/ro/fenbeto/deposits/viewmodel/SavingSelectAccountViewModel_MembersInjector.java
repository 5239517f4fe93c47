/*
 * Injects the network-check use case into a SavingSelectAccountViewModel after it is built. The
 * value comes from the held Provider and goes to the shared ComposeViewModel injector.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.CheckForNetworkUseCase;
import o.MembersInjector;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingSelectAccountViewModel_MembersInjector implements MembersInjector<SavingSelectAccountViewModel> {
    private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

    public SavingSelectAccountViewModel_MembersInjector(Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static MembersInjector<SavingSelectAccountViewModel> create(Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
        return new SavingSelectAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances are shared depends on that
     * provider's scope.
     */
    public void injectMembers(SavingSelectAccountViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
