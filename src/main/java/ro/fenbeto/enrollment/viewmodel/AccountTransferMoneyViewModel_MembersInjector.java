/*
 * Field-injects the no-internet check use case into an existing AccountTransferMoneyViewModel,
 * using the shared ComposeViewModel injector, instead of passing it through a constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyViewModel_MembersInjector implements FieldInjector<AccountTransferMoneyViewModel> {
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountTransferMoneyViewModel_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static FieldInjector<AccountTransferMoneyViewModel> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountTransferMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(AccountTransferMoneyViewModel instance) {
        // The provider is queried on every injection, so each instance gets whatever the provider
        // returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }
}
