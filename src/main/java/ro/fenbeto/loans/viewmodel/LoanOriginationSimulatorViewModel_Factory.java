/*
 * Builds simulator view models. The simulator-data use case is passed to the constructor, then the
 * no-internet-check and last-step use cases are set through the same static member injectors used
 * for the select-options view model. create wraps three providers in a factory; newInstance only
 * calls the constructor.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.InstanceFactory;
import common.InstanceProvider;
import core.LoanOriginationGetSimulatorDataUseCase;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSimulatorViewModel_Factory implements InstanceFactory<LoanOriginationSimulatorViewModel> {
  private final InstanceProvider<LoanOriginationGetSimulatorDataUseCase> loanOriginationGetSimulatorDataUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationSimulatorViewModel_Factory(
      InstanceProvider<LoanOriginationGetSimulatorDataUseCase> loanOriginationGetSimulatorDataUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.loanOriginationGetSimulatorDataUseCaseProvider = loanOriginationGetSimulatorDataUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationSimulatorViewModel get() {
    // Construction comes first and the two injections follow, so both members are set before get
    // returns the instance.
    LoanOriginationSimulatorViewModel instance = newInstance(loanOriginationGetSimulatorDataUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationSimulatorViewModel_Factory create(
      InstanceProvider<LoanOriginationGetSimulatorDataUseCase> loanOriginationGetSimulatorDataUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSimulatorViewModel_Factory(loanOriginationGetSimulatorDataUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Runs no member injection, so a caller using newInstance directly must do the two injections
   * itself.
   */
  public static LoanOriginationSimulatorViewModel newInstance(
      LoanOriginationGetSimulatorDataUseCase loanOriginationGetSimulatorDataUseCase) {
    return new LoanOriginationSimulatorViewModel(loanOriginationGetSimulatorDataUseCase);
  }
}
