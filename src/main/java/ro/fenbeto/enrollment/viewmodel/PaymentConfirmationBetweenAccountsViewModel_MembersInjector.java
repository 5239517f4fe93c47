/*
 * Performs only the member-injection step for the view model. It keeps one provider, and
 * injectMembers asks it for a CheckForNetworkUseCase and sets it through
 * ComposeViewModel_MembersInjector, the same call the factory's get() makes after construction.
 * Each injectMembers call requests a value from the provider again.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.MembersInjector;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PaymentConfirmationBetweenAccountsViewModel_MembersInjector implements MembersInjector<PaymentConfirmationBetweenAccountsViewModel> {
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public PaymentConfirmationBetweenAccountsViewModel_MembersInjector(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<PaymentConfirmationBetweenAccountsViewModel> create(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new PaymentConfirmationBetweenAccountsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationBetweenAccountsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
