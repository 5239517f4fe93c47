/*
 * Fills the inherited noInternetCheckUseCase member of an already built
 * PensionExternalFundsViewModel: create() wraps a source provider, and each injectMembers call
 * asks that provider for a use case and passes it to the ComposeViewModel injector.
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
public final class PensionExternalFundsViewModel_MembersInjector
        implements MembersInjector<PensionExternalFundsViewModel> {

    private final SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public PensionExternalFundsViewModel_MembersInjector(
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static MembersInjector<PensionExternalFundsViewModel> create(
            SourceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PensionExternalFundsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    /**
     * Reads the provider anew on every call, so whether several view models share one use case
     * depends on that provider, not on this injector.
     */
    @Override
    public void injectMembers(PensionExternalFundsViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(
                instance, noInternetCheckUseCaseProvider.get());
    }
}
