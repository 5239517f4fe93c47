/*
 * Builds currency-selection view models: get constructs one from the currency-list use case, then
 * injects the no-internet check use case through the shared member injector. Both providers are
 * therefore queried once per get call, while newInstance only constructs and skips the injection
 * step.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.GetAccountCurrencyListUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountSelectCurrencyViewModel_Factory implements ValueFactory<AccountSelectCurrencyViewModel> {
    private final ValueProvider<GetAccountCurrencyListUseCase> getAccountCurrencyListUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountSelectCurrencyViewModel_Factory(ValueProvider<GetAccountCurrencyListUseCase> getAccountCurrencyListUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getAccountCurrencyListUseCaseProvider = getAccountCurrencyListUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Construction must come first because the injector needs an existing instance; a view model
     * made through newInstance alone gets no check use case from this class.
     */
    public AccountSelectCurrencyViewModel get() {
        AccountSelectCurrencyViewModel instance = newInstance(this.getAccountCurrencyListUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static AccountSelectCurrencyViewModel_Factory create(ValueProvider<GetAccountCurrencyListUseCase> getAccountCurrencyListUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountSelectCurrencyViewModel_Factory(getAccountCurrencyListUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Static, so callers that already hold the dependency can build an instance without going
     * through the providers.
     */
    public static AccountSelectCurrencyViewModel newInstance(GetAccountCurrencyListUseCase getAccountCurrencyListUseCase) {
        return new AccountSelectCurrencyViewModel(getAccountCurrencyListUseCase);
    }
}
