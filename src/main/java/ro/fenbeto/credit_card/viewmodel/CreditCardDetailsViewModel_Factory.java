/*
 * Supplies CreditCardDetailsViewModel to Dagger with a CheckForNetworkUseCase from the shared
 * package, read from the stored provider on every get() call.
 */
package ro.fenbeto.credit_card.viewmodel;

import shared.CheckForNetworkUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class CreditCardDetailsViewModel_Factory implements Factory<CreditCardDetailsViewModel> {
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public CreditCardDetailsViewModel_Factory(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CreditCardDetailsViewModel get() {
    return newInstance(checkForNetworkUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. The provider is kept as given and is not read until get()
   * runs.
   */
  public static CreditCardDetailsViewModel_Factory create(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CreditCardDetailsViewModel_Factory(checkForNetworkUseCaseProvider);
  }

  public static CreditCardDetailsViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new CreditCardDetailsViewModel(checkForNetworkUseCase);
  }
}
