/*
 * Builds CreditCardAddressViewModel for Dagger from providers of AddressOptionsUseCase,
 * DeliveryOptionsUseCase, SendAddressUseCase and DocumentsUrlUseCase. The constructor or create()
 * stores the providers. get() resolves all four on each call and hands them to newInstance(),
 * which passes them by position to the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import dagger.internal.Factory;
import o.AddressOptionsUseCase;
import o.DeliveryOptionsUseCase;
import o.DocumentsUrlUseCase;
import domain.Provider;
import o.SendAddressUseCase;

public final class CreditCardAddressViewModel_Factory implements Factory<CreditCardAddressViewModel> {
  /**
   * Field and parameter names here do not match their types. This one holds AddressOptionsUseCase,
   * and the next three hold DeliveryOptionsUseCase, SendAddressUseCase and DocumentsUrlUseCase, so
   * go by the types when editing.
   */
  private final Provider<AddressOptionsUseCase> getCreditCardAddressUseCaseProvider;

  private final Provider<DeliveryOptionsUseCase> getCreditCardDeliveryCostUseCaseProvider;

  private final Provider<SendAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider;

  private final Provider<DocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider;

  public CreditCardAddressViewModel_Factory(
      Provider<AddressOptionsUseCase> getCreditCardAddressUseCaseProvider,
      Provider<DeliveryOptionsUseCase> getCreditCardDeliveryCostUseCaseProvider,
      Provider<SendAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider,
      Provider<DocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider) {
    this.getCreditCardAddressUseCaseProvider = getCreditCardAddressUseCaseProvider;
    this.getCreditCardDeliveryCostUseCaseProvider = getCreditCardDeliveryCostUseCaseProvider;
    this.sendCreditCardCustomerAddressUseCaseProvider = sendCreditCardCustomerAddressUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
  }

  @Override
  public CreditCardAddressViewModel get() {
    // The providers are resolved in field order on each call, and a failing provider stops
    // creation before the constructor runs.
    return newInstance(getCreditCardAddressUseCaseProvider.get(), getCreditCardDeliveryCostUseCaseProvider.get(), sendCreditCardCustomerAddressUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get());
  }

  public static CreditCardAddressViewModel_Factory create(
      Provider<AddressOptionsUseCase> getCreditCardAddressUseCaseProvider,
      Provider<DeliveryOptionsUseCase> getCreditCardDeliveryCostUseCaseProvider,
      Provider<SendAddressUseCase> sendCreditCardCustomerAddressUseCaseProvider,
      Provider<DocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider) {
    return new CreditCardAddressViewModel_Factory(getCreditCardAddressUseCaseProvider, getCreditCardDeliveryCostUseCaseProvider, sendCreditCardCustomerAddressUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider);
  }

  /**
   * The four parameter types are distinct, so the compiler rejects any reordering against the
   * constructor. Keep this signature in step with the constructor when dependencies change.
   */
  public static CreditCardAddressViewModel newInstance(
      AddressOptionsUseCase getCreditCardAddressUseCase,
      DeliveryOptionsUseCase getCreditCardDeliveryCostUseCase,
      SendAddressUseCase sendCreditCardCustomerAddressUseCase,
      DocumentsUrlUseCase getCreditCardDocumentsUrlUseCase) {
    return new CreditCardAddressViewModel(getCreditCardAddressUseCase, getCreditCardDeliveryCostUseCase, sendCreditCardCustomerAddressUseCase, getCreditCardDocumentsUrlUseCase);
  }
}
