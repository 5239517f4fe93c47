/*
 * Builds LoanOriginationInfoStepViewModel instances for dependency injection. get() constructs the
 * view model with a save-step use case through newInstance, then sets two more dependencies
 * through the shared member injectors before returning it. Each call asks each of the three
 * providers once and returns a new view model.
 */
package ro.fenbeto.loans.viewmodel;

import shared.Factory;
import common.GetLastStepUseCase;
import shared.LoanOriginationSaveStepUseCase;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInfoStepViewModel_Factory implements Factory<LoanOriginationInfoStepViewModel> {
    private final Provider<GetLastStepUseCase> getLastStepUseCaseProvider;
    private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final Provider<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider;

    /**
     * Parameters arrive as save step, no-internet check, last step, the same order create() takes.
     * The fields are declared in a different order, which has no effect.
     */
    public LoanOriginationInfoStepViewModel_Factory(Provider<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        this.loanOriginationSaveStepUseCaseProvider = loanOriginationSaveStepUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
        this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
    }

    @Override
    public LoanOriginationInfoStepViewModel get() {
        // Construction has to come first, because both injections below write into the object it
        // returns.
        LoanOriginationInfoStepViewModel newInstance = newInstance(this.loanOriginationSaveStepUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(newInstance, this.getLastStepUseCaseProvider.get());
        return newInstance;
    }

    public static LoanOriginationInfoStepViewModel_Factory create(Provider<LoanOriginationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        return new LoanOriginationInfoStepViewModel_Factory(loanOriginationSaveStepUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
    }

    /**
     * Sets only the constructor dependency. A caller using it directly has to inject the
     * no-internet check and last-step use cases itself.
     */
    public static LoanOriginationInfoStepViewModel newInstance(LoanOriginationSaveStepUseCase saveStep) {
        return new LoanOriginationInfoStepViewModel(saveStep);
    }
}
