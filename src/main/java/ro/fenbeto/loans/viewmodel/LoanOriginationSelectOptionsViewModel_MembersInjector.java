/*
 * Injects two use cases into an already constructed select-options view model. The constructor
 * stores one provider per use case; injectMembers reads each provider and hands the value to the
 * static injectors of ComposeViewModel and LoanOriginationViewModel. create builds an injector
 * from the same two providers.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.InstanceInjector;
import common.InstanceProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationSelectOptionsViewModel_MembersInjector implements InstanceInjector<LoanOriginationSelectOptionsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationSelectOptionsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static InstanceInjector<LoanOriginationSelectOptionsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationSelectOptionsViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationSelectOptionsViewModel instance) {
    // Providers are read on every injectMembers call, not at construction, so each call gets
    // whatever the providers return at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
