/*
 * Injects a NoInternetCheckUseCase into an already built repayment schedule details view model.
 * injectMembers asks the stored provider for a value on every call and hands it to
 * ComposeViewModel_MembersInjector, so the instance must exist before injection.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanRepaymentScheduleDetailsViewModel_MembersInjector implements InstanceInjector<LoanRepaymentScheduleDetailsViewModel> {
  /**
   * Asked for a value each time a view model is injected; it is never read when the injector is
   * built.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoanRepaymentScheduleDetailsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<LoanRepaymentScheduleDetailsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoanRepaymentScheduleDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanRepaymentScheduleDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
