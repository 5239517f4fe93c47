/*
 * Creates CreditCardDataProcessingViewModel for Dagger with its single dependency, a
 * CheckCreditCardOfferStatusUseCase read from a stored provider on each get() call.
 */
package ro.fenbeto.credit_card.viewmodel;

import shared.CheckCreditCardOfferStatusUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class CreditCardDataProcessingViewModel_Factory implements Factory<CreditCardDataProcessingViewModel> {
  private final Provider<CheckCreditCardOfferStatusUseCase> checkCreditCardOfferStatusUseCaseProvider;

  public CreditCardDataProcessingViewModel_Factory(
      Provider<CheckCreditCardOfferStatusUseCase> checkCreditCardOfferStatusUseCaseProvider) {
    this.checkCreditCardOfferStatusUseCaseProvider = checkCreditCardOfferStatusUseCaseProvider;
  }

  @Override
  public CreditCardDataProcessingViewModel get() {
    // Because the provider is read on every call, each view model receives whatever the provider
    // returns at that moment. The factory keeps no view model of its own.
    return newInstance(checkCreditCardOfferStatusUseCaseProvider.get());
  }

  public static CreditCardDataProcessingViewModel_Factory create(
      Provider<CheckCreditCardOfferStatusUseCase> checkCreditCardOfferStatusUseCaseProvider) {
    return new CreditCardDataProcessingViewModel_Factory(checkCreditCardOfferStatusUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static CreditCardDataProcessingViewModel newInstance(
      CheckCreditCardOfferStatusUseCase checkCreditCardOfferStatusUseCase) {
    return new CreditCardDataProcessingViewModel(checkCreditCardOfferStatusUseCase);
  }
}
