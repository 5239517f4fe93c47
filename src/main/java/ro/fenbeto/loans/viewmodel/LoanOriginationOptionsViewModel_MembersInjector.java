/*
 * Fills the two use-case fields of an existing LoanOriginationOptionsViewModel from providers. The
 * no-internet check is set through the ComposeViewModel injector, and the last-step use case is
 * set through the LoanOriginationViewModel injector.
 */
package ro.fenbeto.loans.viewmodel;

import shared.FieldInjector;
import common.GetLastStepUseCase;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationOptionsViewModel_MembersInjector implements FieldInjector<LoanOriginationOptionsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationOptionsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * create only stores the providers, so no use case is requested until injectMembers runs.
   */
  public static FieldInjector<LoanOriginationOptionsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationOptionsViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationOptionsViewModel instance) {
    // get is called on each provider at every injection, so each instance receives what the
    // provider yields at that moment. The no-internet field is set before the last-step one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
