/*
 * Creates AccountsAllTransactionsSearchViewModel in two stages. The search use case goes through
 * the constructor, and the no-internet check use case is then field-injected. Each get() asks both
 * providers again and returns a new object.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.GetAccountTransactionsSearchUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsSearchViewModel_Factory implements BindingFactory<AccountsAllTransactionsSearchViewModel> {
    private final DependencyProvider<GetAccountTransactionsSearchUseCase> getAccountTransactionsSearchUseCaseProvider;

    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountsAllTransactionsSearchViewModel_Factory(
            DependencyProvider<GetAccountTransactionsSearchUseCase> getAccountTransactionsSearchUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getAccountTransactionsSearchUseCaseProvider = getAccountTransactionsSearchUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AccountsAllTransactionsSearchViewModel get() {
        // The instance must exist before field injection, so construction comes first.
        AccountsAllTransactionsSearchViewModel instance = newInstance(getAccountTransactionsSearchUseCaseProvider.get());
        // Sets the field the base compose view model reads; skipping it would leave that
        // dependency unset on the returned object.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Returns a new factory each time; only the providers are stored, and nothing is resolved
     * until get() is called.
     */
    public static AccountsAllTransactionsSearchViewModel_Factory create(
            DependencyProvider<GetAccountTransactionsSearchUseCase> getAccountTransactionsSearchUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountsAllTransactionsSearchViewModel_Factory(getAccountTransactionsSearchUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    public static AccountsAllTransactionsSearchViewModel newInstance(GetAccountTransactionsSearchUseCase getAccountTransactionsSearchUseCase) {
        // Takes the use case directly, for callers that already hold one and will inject the
        // remaining field themselves.
        return new AccountsAllTransactionsSearchViewModel(getAccountTransactionsSearchUseCase);
    }
}
