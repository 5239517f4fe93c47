/*
 * Builds AccountStatementsPdfPreviewViewModel instances in two steps: the constructor takes a use
 * case from the first provider, then a use case from the second provider is injected through
 * ComposeViewModel_MembersInjector. Both providers have the same NetworkCheckUseCase type but are
 * kept apart, so each can supply a different instance.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.DependencyProvider;
import shared.InstanceFactory;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsPdfPreviewViewModel_Factory implements InstanceFactory<AccountStatementsPdfPreviewViewModel> {
    private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;
    private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountStatementsPdfPreviewViewModel_Factory(DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider, DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AccountStatementsPdfPreviewViewModel get() {
        // Construction comes first because the injector needs a built object; each get call yields
        // a new view model and asks both providers again.
        AccountStatementsPdfPreviewViewModel newInstance = newInstance(this.checkForNetworkUseCase1Provider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static AccountStatementsPdfPreviewViewModel_Factory create(DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider, DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountStatementsPdfPreviewViewModel_Factory(checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
    }

    /**
     * Calls only the constructor and skips member injection, so a caller using it directly must
     * inject the no-internet use case itself.
     */
    public static AccountStatementsPdfPreviewViewModel newInstance(NetworkCheckUseCase checkForNetworkUseCase) {
        return new AccountStatementsPdfPreviewViewModel(checkForNetworkUseCase);
    }
}
