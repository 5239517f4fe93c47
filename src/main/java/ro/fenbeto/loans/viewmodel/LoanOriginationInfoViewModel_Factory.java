/*
 * Builds LoanOriginationInfoViewModel instances for dependency injection. It follows the step view
 * model's factory, but the constructor receives a network-check use case instead of a save-step
 * use case. get() constructs through newInstance and then injects the no-internet check and
 * last-step use cases through the shared member injectors. Each provider is asked once per call.
 */
package ro.fenbeto.loans.viewmodel;

import common.CheckForNetworkUseCase;
import shared.Factory;
import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInfoViewModel_Factory implements Factory<LoanOriginationInfoViewModel> {
    private final Provider<GetLastStepUseCase> getLastStepUseCaseProvider;
    private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

    /**
     * Parameters arrive as network check, no-internet check, last step, matching create(). The
     * fields are declared in the reverse order, which has no effect.
     */
    public LoanOriginationInfoViewModel_Factory(Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
        this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
    }

    @Override
    public LoanOriginationInfoViewModel get() {
        // The instance is built before either injection, because both injectors write into the
        // constructed object.
        LoanOriginationInfoViewModel newInstance = newInstance(this.checkForNetworkUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(newInstance, this.getLastStepUseCaseProvider.get());
        return newInstance;
    }

    public static LoanOriginationInfoViewModel_Factory create(Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, Provider<GetLastStepUseCase> getLastStepUseCaseProvider) {
        return new LoanOriginationInfoViewModel_Factory(checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
    }

    /**
     * Takes only the constructor dependency. A caller using it directly must inject the other two
     * members itself, for example through ComposeViewModel_MembersInjector and
     * LoanOriginationViewModel_MembersInjector.
     */
    public static LoanOriginationInfoViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase) {
        return new LoanOriginationInfoViewModel(checkForNetworkUseCase);
    }
}
