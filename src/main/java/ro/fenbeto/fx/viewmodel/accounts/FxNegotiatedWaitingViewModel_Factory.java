/*
 * Builds FxNegotiatedWaitingViewModel in two steps: constructor injection of
 * FxNegotiatedQuoteDecisionUseCase, then member injection of NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector. Both providers are held as fields, and get asks each of them
 * for a value once per call.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.FxNegotiatedQuoteDecisionUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxNegotiatedWaitingViewModel_Factory implements ValueFactory<FxNegotiatedWaitingViewModel> {
    private final ValueProvider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public FxNegotiatedWaitingViewModel_Factory(ValueProvider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.fxNegotiatedQuoteDecisionUseCaseProvider = fxNegotiatedQuoteDecisionUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public FxNegotiatedWaitingViewModel get() {
        // The instance has to exist before the member setter can run, so construction comes first.
        FxNegotiatedWaitingViewModel newFxNegotiatedWaitingViewModel = newInstance(this.fxNegotiatedQuoteDecisionUseCaseProvider.get());
        // Without this step the view model would lack its NoInternetCheckUseCase, because the
        // constructor receives only the decision use case.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newFxNegotiatedWaitingViewModel, this.noInternetCheckUseCaseProvider.get());
        return newFxNegotiatedWaitingViewModel;
    }

    /**
     * Returns a new factory on each call, holding the two given providers.
     */
    public static FxNegotiatedWaitingViewModel_Factory create(ValueProvider<FxNegotiatedQuoteDecisionUseCase> fxNegotiatedQuoteDecisionUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FxNegotiatedWaitingViewModel_Factory(fxNegotiatedQuoteDecisionUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Only constructs the object; the member injection happens in get, not here.
     */
    public static FxNegotiatedWaitingViewModel newInstance(FxNegotiatedQuoteDecisionUseCase fxNegotiatedQuoteDecisionUseCase) {
        return new FxNegotiatedWaitingViewModel(fxNegotiatedQuoteDecisionUseCase);
    }
}
