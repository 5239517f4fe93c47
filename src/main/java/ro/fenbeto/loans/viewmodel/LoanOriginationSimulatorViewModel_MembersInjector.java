/*
 * Fills in the injected members of an already built LoanOriginationSimulatorViewModel.
 * injectMembers asks each provider for a value at call time and passes it to the static inject
 * methods of the other injectors: first the no-internet check, then the last-step use case.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.InstanceProvider;
import shared.MemberInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSimulatorViewModel_MembersInjector implements MemberInjector<LoanOriginationSimulatorViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  /**
   * Only the providers are stored here; no dependency is requested until injectMembers runs.
   */
  public LoanOriginationSimulatorViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static MemberInjector<LoanOriginationSimulatorViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSimulatorViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationSimulatorViewModel instance) {
    // Values come from the providers on each injection, so two injected instances get whatever the
    // providers return at those moments.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
