/*
 * Builds LoanOriginationRejectionViewModel instances for injection. get creates one through
 * newInstance, then sets the no-internet check use case before the last-step use case, each taken
 * fresh from its stored provider.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationRejectionViewModel_Factory implements InstanceFactory<LoanOriginationRejectionViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationRejectionViewModel_Factory(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationRejectionViewModel get() {
    // Fields are injected after construction because the constructor takes no arguments. The
    // instance is returned only after both inject calls complete.
    LoanOriginationRejectionViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call builds a new factory holding the given providers, unlike the shared instance handed
   * out by the key factory.
   */
  public static LoanOriginationRejectionViewModel_Factory create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationRejectionViewModel_Factory(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Only runs the constructor and injects nothing, so a direct caller must set the use-case fields
   * itself.
   */
  public static LoanOriginationRejectionViewModel newInstance() {
    return new LoanOriginationRejectionViewModel();
  }
}
