/*
 * Creates CardDeliverySelectBankUnitViewModel instances wired to a
 * GetCardDeliveryBankUnitsUseCase. The single provider is fixed when the factory is built. get()
 * resolves it and forwards the result through newInstance to the view model constructor.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetCardDeliveryBankUnitsUseCase;
import o.breakIfDocTypeMissing;

public final class CardDeliverySelectBankUnitViewModel_Factory implements breakIfDocTypeMissing<CardDeliverySelectBankUnitViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryBankUnitsUseCase> getCardDeliveryBankUnitsUseCaseProvider;

  public CardDeliverySelectBankUnitViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryBankUnitsUseCase> getCardDeliveryBankUnitsUseCaseProvider) {
    this.getCardDeliveryBankUnitsUseCaseProvider = getCardDeliveryBankUnitsUseCaseProvider;
  }

  @Override
  public CardDeliverySelectBankUnitViewModel get() {
    return newInstance(getCardDeliveryBankUnitsUseCaseProvider.get());
  }

  public static CardDeliverySelectBankUnitViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryBankUnitsUseCase> getCardDeliveryBankUnitsUseCaseProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new CardDeliverySelectBankUnitViewModel_Factory(getCardDeliveryBankUnitsUseCaseProvider);
  }

  /**
   * Can be called directly with a use case that is already resolved, skipping the provider. get()
   * only adds the step of taking that argument from the stored provider.
   */
  public static CardDeliverySelectBankUnitViewModel newInstance(
      GetCardDeliveryBankUnitsUseCase getCardDeliveryBankUnitsUseCase) {
    return new CardDeliverySelectBankUnitViewModel(getCardDeliveryBankUnitsUseCase);
  }
}
