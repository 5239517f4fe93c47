/*
 * Builds LoanOriginationSuccessFlowViewModel for the injection framework. get passes the
 * customer-email use case to the constructor, then sets the no-internet check and the last-step
 * use case through the same static inject methods that member injection uses, so the instance it
 * returns is fully populated. create and newInstance are static entry points for callers that hold
 * providers or a ready use case.
 */
package ro.fenbeto.loans.viewmodel;

import shared.GetCustomerEmailUseCase;
import common.GetLastStepUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSuccessFlowViewModel_Factory implements InstanceFactory<LoanOriginationSuccessFlowViewModel> {
  private final InstanceProvider<GetCustomerEmailUseCase> getCustomerEmailUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationSuccessFlowViewModel_Factory(
      InstanceProvider<GetCustomerEmailUseCase> getCustomerEmailUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.getCustomerEmailUseCaseProvider = getCustomerEmailUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationSuccessFlowViewModel get() {
    // Construction comes first because the two member setters need an existing instance; each
    // provider is queried once per call to get.
    LoanOriginationSuccessFlowViewModel instance = newInstance(getCustomerEmailUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationSuccessFlowViewModel_Factory create(
      InstanceProvider<GetCustomerEmailUseCase> getCustomerEmailUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSuccessFlowViewModel_Factory(getCustomerEmailUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Calls only the constructor, so the no-internet check and last-step use case stay unset unless
   * the caller injects them, as get does.
   */
  public static LoanOriginationSuccessFlowViewModel newInstance(
      GetCustomerEmailUseCase getCustomerEmailUseCase) {
    return new LoanOriginationSuccessFlowViewModel(getCustomerEmailUseCase);
  }
}
