/*
 * Sets the two fields of an already constructed LoanOriginationSuccessFlowViewModel. It takes a
 * fresh value from each DependencyProvider on every injectMembers call and passes the values to
 * the static inject helpers of the superclass injectors.
 */
package ro.fenbeto.loans.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.LastStepUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSuccessFlowViewModel_MembersInjector implements InstanceInjector<LoanOriginationSuccessFlowViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationSuccessFlowViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static InstanceInjector<LoanOriginationSuccessFlowViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<LastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSuccessFlowViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationSuccessFlowViewModel instance) {
    // The network check goes through ComposeViewModel's injector and the last-step use case
    // through LoanOrigination's injector, so the fields set on the superclass side are filled in
    // before the subclass ones.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
