/*
 * Creates PensionFundsListViewModel objects: newInstance passes a GetPensionFundsUseCase to the
 * constructor, and get() then sets the inherited NoInternetCheckUseCase member through the
 * ComposeViewModel injector. Both use cases come from providers stored once by the constructor,
 * and create() just calls that constructor.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.SourceProvider;
import shared.NoInternetCheckUseCase;
import domain.Provider;
import common.GetPensionFundsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Factory-ul Hilt pentru <code>PensionFundsListViewModel</code>.
 *
 * <p>Colecteaza dependinta <code>getPensionFundsUseCase</code> si aplica
 * <code>NoInternetCheckUseCase</code> in <code>ComposeViewModel</code>.</p>
 */
public final class PensionFundsListViewModel_Factory
        implements Provider<PensionFundsListViewModel> {

    /**
     * get() reads each provider exactly once per call, so a provider that makes new objects gives
     * every view model its own use cases.
     */
    private final SourceProvider<GetPensionFundsUseCase> getPensionFundsProvider;
    private final SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public PensionFundsListViewModel_Factory(
            SourceProvider<GetPensionFundsUseCase> getPensionFundsProvider,
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getPensionFundsProvider = getPensionFundsProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public PensionFundsListViewModel get() {
        PensionFundsListViewModel viewModel = newInstance(getPensionFundsProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(
                viewModel, noInternetCheckUseCaseProvider.get());
        return viewModel;
    }

    public static PensionFundsListViewModel_Factory create(
            SourceProvider<GetPensionFundsUseCase> getPensionFundsProvider,
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PensionFundsListViewModel_Factory(
                getPensionFundsProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Skips member injection: a view model made here directly keeps its no-internet use case unset
     * until an injector fills it.
     */
    public static PensionFundsListViewModel newInstance(
            GetPensionFundsUseCase getPensionFundsUseCase) {
        return new PensionFundsListViewModel(getPensionFundsUseCase);
    }
}
