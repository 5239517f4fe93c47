/*
 * Fills in the no-internet check use case on a CardExpensesViewModel that already exists. create
 * wraps a provider, and each injectMembers call takes one value from it and passes the assignment
 * on to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.MembersInjector;
import javax.inject.Provider;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardExpensesViewModel_MembersInjector implements MembersInjector<CardExpensesViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardExpensesViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<CardExpensesViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardExpensesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CardExpensesViewModel instance) {
    // The provider is asked again on every call, so two injected view models share one use case
    // only if the provider returns the same object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
