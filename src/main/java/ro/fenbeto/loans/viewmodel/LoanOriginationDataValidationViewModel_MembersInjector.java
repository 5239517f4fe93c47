/*
 * Sets the two injected fields of an existing LoanOriginationDataValidationViewModel, taking one
 * value from each provider on every injectMembers call. The network-check use case goes through
 * the ComposeViewModel injector, and the last-step use case goes through the
 * LoanOriginationViewModel injector.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationDataValidationViewModel_MembersInjector implements InstanceInjector<LoanOriginationDataValidationViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationDataValidationViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Builds a new injector on every call.
   */
  public static InstanceInjector<LoanOriginationDataValidationViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider, ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationDataValidationViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationDataValidationViewModel instance) {
    // Providers are queried on each injection, so whether a use case instance is reused depends on
    // the provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
