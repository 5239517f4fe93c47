/*
 * Injects into an existing FxNegotiatedHistoryViewModel: it holds a NoInternetCheckUseCase
 * provider and, on each injectMembers call, takes a value from it and passes it to the
 * ComposeViewModel_MembersInjector setter.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxNegotiatedHistoryViewModel_MembersInjector implements FieldInjector<FxNegotiatedHistoryViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public FxNegotiatedHistoryViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Returns a new injector on each call, wrapping the given provider.
     */
    public static FieldInjector<FxNegotiatedHistoryViewModel> create(ValueProvider<NoInternetCheckUseCase> provider) {
        return new FxNegotiatedHistoryViewModel_MembersInjector(provider);
    }

    @Override // shared.FieldInjector
    public void injectMembers(FxNegotiatedHistoryViewModel fxNegotiatedHistoryViewModel) {
        // get is called once per injection, so whether view models share one use case depends on
        // the provider.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(fxNegotiatedHistoryViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
