/*
 * Fills two members of an existing LoanOriginationInterestTypeViewModel. The constructor or create
 * only stores the two ValueProviders. Each injectMembers call then asks each provider for a value
 * and passes it, with the instance, to the static inject methods of
 * ComposeViewModel_MembersInjector and LoanOriginationViewModel_MembersInjector.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.MemberInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInterestTypeViewModel_MembersInjector implements MemberInjector<LoanOriginationInterestTypeViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationInterestTypeViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static MemberInjector<LoanOriginationInterestTypeViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationInterestTypeViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationInterestTypeViewModel instance) {
    // Providers are read on every call rather than at construction, so each injection gets
    // whatever the provider returns at that moment; the no-internet check is set before the
    // last-step use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
