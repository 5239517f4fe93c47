/*
 * Fills the injected members of an info view model that has already been built. The constructor
 * stores two providers. Each call to injectMembers then fetches a value from each provider and
 * hands it to the static injector of ComposeViewModel or LoanOriginationViewModel that sets the
 * matching member.
 */
package ro.fenbeto.loans.viewmodel;

import common.FieldInjector;
import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInfoViewModel_MembersInjector implements FieldInjector<LoanOriginationInfoViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationInfoViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static FieldInjector<LoanOriginationInfoViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationInfoViewModel instance) {
    // The no-internet check is set before the last-step use case. Both providers are asked again
    // on each call, so whether instances are shared depends on how each provider is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
