/*
 * Builds PensionFundsCarouselViewModel instances in two steps: newInstance runs the constructor
 * with a GetPensionFundsDetailsUseCase, then get() sets the inherited NoInternetCheckUseCase
 * member. Both dependencies come from SourceProvider fields set once in the constructor, and
 * create() is a static shortcut to that constructor.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.SourceProvider;
import domain.GetPensionFundsDetailsUseCase;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Factory-ul Hilt pentru <code>PensionFundsCarouselViewModel</code>.
 *
 * <p>Colecteaza dependinta <code>getPensionFundsDetailsUseCase</code> si aplica
 * <code>NoInternetCheckUseCase</code> in <code>ComposeViewModel</code>.</p>
 */
public final class PensionFundsCarouselViewModel_Factory
        implements Provider<PensionFundsCarouselViewModel> {

    private final SourceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider;
    private final SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public PensionFundsCarouselViewModel_Factory(
            SourceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider,
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getPensionFundsDetailsProvider = getPensionFundsDetailsProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public PensionFundsCarouselViewModel get() {
        // Construction comes first because member injection needs an existing object; the details
        // use case is requested from its provider again on each get() call.
        PensionFundsCarouselViewModel viewModel = newInstance(getPensionFundsDetailsProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(
                viewModel, noInternetCheckUseCaseProvider.get());
        return viewModel;
    }

    public static PensionFundsCarouselViewModel_Factory create(
            SourceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider,
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PensionFundsCarouselViewModel_Factory(
                getPensionFundsDetailsProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Only calls the constructor, so a view model made here has no no-internet use case until an
     * injector sets it.
     */
    public static PensionFundsCarouselViewModel newInstance(
            GetPensionFundsDetailsUseCase getPensionFundsDetailsUseCase) {
        return new PensionFundsCarouselViewModel(getPensionFundsDetailsUseCase);
    }
}
