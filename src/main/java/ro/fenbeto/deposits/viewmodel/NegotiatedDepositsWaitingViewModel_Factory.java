/*
 * Builds NegotiatedDepositsWaitingViewModel from two providers. The cancel-flow use case goes to
 * the constructor, and the no-internet check use case is injected as a member after construction.
 * create only stores the providers, and get fetches both values each time it builds a view model.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CancelNegotiatedDepositFlowUseCase;
import core.DependencyFactory;
import core.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NegotiatedDepositsWaitingViewModel_Factory implements DependencyFactory<NegotiatedDepositsWaitingViewModel> {
    private final DependencyProvider<CancelNegotiatedDepositFlowUseCase> cancelNegotiatedDepositFlowUseCaseProvider;
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public NegotiatedDepositsWaitingViewModel_Factory(DependencyProvider<CancelNegotiatedDepositFlowUseCase> cancelNegotiatedDepositFlowUseCaseProvider, DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.cancelNegotiatedDepositFlowUseCaseProvider = cancelNegotiatedDepositFlowUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public NegotiatedDepositsWaitingViewModel get() {
        // Construction comes before member injection, so the no-internet check use case is not yet
        // set while the constructor runs.
        NegotiatedDepositsWaitingViewModel newInstance = newInstance(this.cancelNegotiatedDepositFlowUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static NegotiatedDepositsWaitingViewModel_Factory create(DependencyProvider<CancelNegotiatedDepositFlowUseCase> cancelNegotiatedDepositFlowUseCaseProvider, DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new NegotiatedDepositsWaitingViewModel_Factory(cancelNegotiatedDepositFlowUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * newInstance only calls the constructor and performs no member injection; a caller that uses
     * it alone must inject NoInternetCheckUseCase itself, as get does.
     */
    public static NegotiatedDepositsWaitingViewModel newInstance(CancelNegotiatedDepositFlowUseCase cancelNegotiatedDepositFlowUseCase) {
        return new NegotiatedDepositsWaitingViewModel(cancelNegotiatedDepositFlowUseCase);
    }
}
