/*
 * Builds CreditCardDocSignWebPageViewModel for Dagger from a single
 * CheckCreditCardDocumentsStatusUseCase provider. create() wraps the provider, and get() reads it
 * and passes the value through newInstance to the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckCreditCardDocumentsStatusUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class CreditCardDocSignWebPageViewModel_Factory implements Factory<CreditCardDocSignWebPageViewModel> {
  private final Provider<CheckCreditCardDocumentsStatusUseCase> checkCreditCardDocumentsStatusUseCaseProvider;

  public CreditCardDocSignWebPageViewModel_Factory(
      Provider<CheckCreditCardDocumentsStatusUseCase> checkCreditCardDocumentsStatusUseCaseProvider) {
    this.checkCreditCardDocumentsStatusUseCaseProvider = checkCreditCardDocumentsStatusUseCaseProvider;
  }

  @Override
  public CreditCardDocSignWebPageViewModel get() {
    // The provider is read on every call, so two view models built by one factory each get
    // whatever the provider returns at that time, which may be the same object.
    return newInstance(checkCreditCardDocumentsStatusUseCaseProvider.get());
  }

  public static CreditCardDocSignWebPageViewModel_Factory create(
      Provider<CheckCreditCardDocumentsStatusUseCase> checkCreditCardDocumentsStatusUseCaseProvider) {
    return new CreditCardDocSignWebPageViewModel_Factory(checkCreditCardDocumentsStatusUseCaseProvider);
  }

  public static CreditCardDocSignWebPageViewModel newInstance(
      CheckCreditCardDocumentsStatusUseCase checkCreditCardDocumentsStatusUseCase) {
    return new CreditCardDocSignWebPageViewModel(checkCreditCardDocumentsStatusUseCase);
  }
}
