/*
 * Fills two use-case dependencies into an already constructed installment-type view model. Each
 * injectMembers call asks both providers for a value, first the no-internet check and then the
 * last-step use case. It hands each value to the static inject helper of the matching member
 * injector.
 */
package ro.fenbeto.loans.viewmodel;

import shared.DependencyProvider;
import common.GetLastStepUseCase;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInstallmentTypeViewModel_MembersInjector implements InstanceInjector<LoanOriginationInstallmentTypeViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationInstallmentTypeViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Same as the constructor: the providers are stored and are not called until injectMembers runs.
   */
  public static InstanceInjector<LoanOriginationInstallmentTypeViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationInstallmentTypeViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationInstallmentTypeViewModel instance) {
    // The no-internet check goes through the ComposeViewModel helper and the last-step use case
    // through the LoanOriginationViewModel helper; keep each setter paired with its provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
