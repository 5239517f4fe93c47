/*
 * Fills the inherited noInternetCheckUseCase member of an already built
 * PensionFundsCarouselViewModel: create() wraps a source provider, and each injectMembers call
 * takes a use case from it and passes it to the ComposeViewModel injector.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.SourceProvider;
import shared.NoInternetCheckUseCase;
import domain.MembersInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Injector Hilt pentru proprietatea <code>noInternetCheckUseCase</code> rezolvata din
 * <code>ComposeViewModel</code>.
 */
public final class PensionFundsCarouselViewModel_MembersInjector
        implements MembersInjector<PensionFundsCarouselViewModel> {

    private final SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public PensionFundsCarouselViewModel_MembersInjector(
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static MembersInjector<PensionFundsCarouselViewModel> create(
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PensionFundsCarouselViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    /**
     * The provider is queried on every call, so one injector can hand different view models
     * separate or shared use cases, depending only on that provider.
     */
    @Override
    public void injectMembers(PensionFundsCarouselViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(
                instance, noInternetCheckUseCaseProvider.get());
    }
}
