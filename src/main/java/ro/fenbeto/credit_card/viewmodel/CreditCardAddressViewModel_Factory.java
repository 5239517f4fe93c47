package ro.fenbeto.credit_card.viewmodel;

import dagger.internal.Factory;
import domain.GetCreditCardAddressUseCase;
import domain.GetCreditCardDeliveryCostUseCase;
import o.GetCreditCardDocumentsUrlUseCase;
import domain.Provider;
import domain.SendCreditCardCustomerAddressUseCase;

/**
 * Supplies CreditCardAddressViewModel with its address lookup, delivery cost, address sending and
 * documents URL use cases.
 */
public final class CreditCardAddressViewModel_Factory implements Factory<CreditCardAddressViewModel> {
  private final Provider<GetCreditCardAddressUseCase> getCreditCardAddressUseCaseProvider;

  private final Provider<GetCreditCardDeliveryCostUseCase> getCreditCardDeliveryCostUseCaseProvider;

  private final Provider<SendCreditCardCustomerAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider;

  private final Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider;

  public CreditCardAddressViewModel_Factory(
      Provider<GetCreditCardAddressUseCase> getCreditCardAddressUseCaseProvider,
      Provider<GetCreditCardDeliveryCostUseCase> getCreditCardDeliveryCostUseCaseProvider,
      Provider<SendCreditCardCustomerAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider,
      Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider) {
    this.getCreditCardAddressUseCaseProvider = getCreditCardAddressUseCaseProvider;
    this.getCreditCardDeliveryCostUseCaseProvider = getCreditCardDeliveryCostUseCaseProvider;
    this.sendCreditCardCustomerAddressUseCaseProvider = sendCreditCardCustomerAddressUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
  }

  @Override
  public CreditCardAddressViewModel get() {
    // Reads all four providers on each call, so get never reuses a view model. Two calls share a
    // use case only if its provider returns a shared instance.
    return newInstance(getCreditCardAddressUseCaseProvider.get(), getCreditCardDeliveryCostUseCaseProvider.get(), sendCreditCardCustomerAddressUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get());
  }

  public static CreditCardAddressViewModel_Factory create(
      Provider<GetCreditCardAddressUseCase> getCreditCardAddressUseCaseProvider,
      Provider<GetCreditCardDeliveryCostUseCase> getCreditCardDeliveryCostUseCaseProvider,
      Provider<SendCreditCardCustomerAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider,
      Provider<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider) {
    return new CreditCardAddressViewModel_Factory(getCreditCardAddressUseCaseProvider, getCreditCardDeliveryCostUseCaseProvider, sendCreditCardCustomerAddressUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider);
  }

  /**
   * The parameter order mirrors the CreditCardAddressViewModel constructor. When a dependency is
   * added or removed, the fields, create and this method must change together.
   */
  public static CreditCardAddressViewModel newInstance(
      GetCreditCardAddressUseCase getCreditCardAddressUseCase,
      GetCreditCardDeliveryCostUseCase getCreditCardDeliveryCostUseCase,
      SendCreditCardCustomerAddressUseCase sendCreditCardCustomerAddressUseCase,
      GetCreditCardDocumentsUrlUseCase getCreditCardDocumentsUrlUseCase) {
    return new CreditCardAddressViewModel(getCreditCardAddressUseCase, getCreditCardDeliveryCostUseCase, sendCreditCardCustomerAddressUseCase, getCreditCardDocumentsUrlUseCase);
  }
}
