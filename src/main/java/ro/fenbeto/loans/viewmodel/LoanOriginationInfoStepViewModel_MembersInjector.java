/*
 * Fills the two injected members of an existing LoanOriginationInfoStepViewModel. injectMembers
 * asks each provider once and passes the results to the shared member injectors, which set the
 * no-internet check and last-step use cases. Unlike the factory, it neither constructs the object
 * nor supplies the save-step use case, so the instance must already exist.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.MembersInjector;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInfoStepViewModel_MembersInjector implements MembersInjector<LoanOriginationInfoStepViewModel> {
    private final Provider<GetLastStepUseCase> getLastStepUseCaseProvider;
    private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Parameters arrive as no-internet check, then last step, the same order create() takes and
     * injectMembers applies.
     */
    public LoanOriginationInfoStepViewModel_MembersInjector(Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
        this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
    }

    public static MembersInjector<LoanOriginationInfoStepViewModel> create(Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        return new LoanOriginationInfoStepViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
    }

    public void injectMembers(LoanOriginationInfoStepViewModel loanOriginationInfoStepViewModel) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(loanOriginationInfoStepViewModel, this.noInternetCheckUseCaseProvider.get());
        LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(loanOriginationInfoStepViewModel, this.getLastStepUseCaseProvider.get());
    }
}
