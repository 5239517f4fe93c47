/*
 * Injects members into an already constructed DepositDashboardViewModel. It holds a
 * CheckForNetworkUseCase provider, and each injectMembers call fetches a value from it and hands
 * it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CheckForNetworkUseCase;
import domain.InstanceInjector;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DepositDashboardViewModel_MembersInjector implements InstanceInjector<DepositDashboardViewModel> {
    private final ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

    public DepositDashboardViewModel_MembersInjector(ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<DepositDashboardViewModel> create(ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
        return new DepositDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(DepositDashboardViewModel depositDashboardViewModel) {
        // The provider is queried on every injection, so whether view models share one use case
        // depends on that provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(depositDashboardViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
