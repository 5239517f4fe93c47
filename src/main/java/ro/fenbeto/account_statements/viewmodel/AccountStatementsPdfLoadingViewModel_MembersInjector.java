/*
 * Injects the network check use case into an already built AccountStatementsPdfLoadingViewModel.
 * The provider kept at construction is asked for a value on each injectMembers call, and
 * ComposeViewModel_MembersInjector performs the assignment.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.DependencyInjector;
import shared.DependencyProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsPdfLoadingViewModel_MembersInjector implements DependencyInjector<AccountStatementsPdfLoadingViewModel> {
    private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountStatementsPdfLoadingViewModel_MembersInjector(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Adds no caching: each call wraps the given provider in a new injector.
     */
    public static DependencyInjector<AccountStatementsPdfLoadingViewModel> create(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountStatementsPdfLoadingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(AccountStatementsPdfLoadingViewModel accountStatementsPdfLoadingViewModel) {
        // A fresh get per injection leaves it to the provider whether view models share one use
        // case or each get their own.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(accountStatementsPdfLoadingViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
