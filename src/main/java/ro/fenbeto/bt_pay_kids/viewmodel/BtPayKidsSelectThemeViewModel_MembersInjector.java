/*
 * Performs field injection for BtPayKidsSelectThemeViewModel. It keeps a provider for
 * NoInternetCheckUseCase and, on every injectMembers call, asks that provider for a value and
 * hands it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

public final class BtPayKidsSelectThemeViewModel_MembersInjector implements FieldInjector<BtPayKidsSelectThemeViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public BtPayKidsSelectThemeViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static FieldInjector<BtPayKidsSelectThemeViewModel> create(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new BtPayKidsSelectThemeViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(BtPayKidsSelectThemeViewModel btPayKidsSelectThemeViewModel) {
        // The provider is queried on every injection rather than once at construction, so each
        // injected view model gets whatever value the provider returns at that time.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(btPayKidsSelectThemeViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
