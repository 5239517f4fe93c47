/*
 * Performs member injection for the country view model: it keeps the provider given to it, and on
 * each injectMembers call it fetches a value from that provider and hands it to the shared
 * ComposeViewModel injector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountSelectCountryViewModel_MembersInjector implements InstanceInjector<AccountSelectCountryViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AccountSelectCountryViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<AccountSelectCountryViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountSelectCountryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(AccountSelectCountryViewModel instance) {
        // The provider is queried at injection time, so each injected instance receives whatever
        // get returns at that moment rather than at construction.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
