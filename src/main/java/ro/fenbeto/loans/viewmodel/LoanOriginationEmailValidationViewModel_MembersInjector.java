/*
 * Sets the two non-constructor members on an already built
 * LoanOriginationEmailValidationViewModel. The no-internet check use case goes through the setter
 * shared with ComposeViewModel, and the last-step use case through the one shared with
 * LoanOriginationViewModel. The factory for this view model calls the same two setters, so a
 * change to the member set has to be made in both places.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import core.InstanceInjector;
import core.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationEmailValidationViewModel_MembersInjector implements InstanceInjector<LoanOriginationEmailValidationViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationEmailValidationViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static InstanceInjector<LoanOriginationEmailValidationViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationEmailValidationViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationEmailValidationViewModel instance) {
    // Both providers are asked for their values at injection time, not when this injector is
    // constructed.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
