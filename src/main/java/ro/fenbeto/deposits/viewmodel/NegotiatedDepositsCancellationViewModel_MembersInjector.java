/*
 * Injects a NoInternetCheckUseCase into a view model that already exists. The provider is stored
 * at construction, and each injectMembers call fetches a value from it and passes it to
 * ComposeViewModel_MembersInjector, which sets the member.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.DependencyInjector;
import core.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NegotiatedDepositsCancellationViewModel_MembersInjector implements DependencyInjector<NegotiatedDepositsCancellationViewModel> {
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public NegotiatedDepositsCancellationViewModel_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static DependencyInjector<NegotiatedDepositsCancellationViewModel> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new NegotiatedDepositsCancellationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(NegotiatedDepositsCancellationViewModel negotiatedDepositsCancellationViewModel) {
        // get is called again on every injection, so whether view models share one use case
        // instance depends on the provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(negotiatedDepositsCancellationViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
