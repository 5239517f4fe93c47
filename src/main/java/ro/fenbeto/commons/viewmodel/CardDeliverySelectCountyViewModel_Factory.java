/*
 * Builds CardDeliverySelectCountyViewModel objects from a provider of
 * GetCardDeliveryCountiesUseCase, following the same create, get and newInstance pattern as the
 * other single-dependency factories here.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GetCardDeliveryCountiesUseCase;
import o.breakIfDocTypeMissing;

public final class CardDeliverySelectCountyViewModel_Factory implements breakIfDocTypeMissing<CardDeliverySelectCountyViewModel> {
  /**
   * Final and never reassigned, so every view model from this factory takes its use case from the
   * same provider.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryCountiesUseCase> getCardDeliveryCountiesProvider;

  public CardDeliverySelectCountyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryCountiesUseCase> getCardDeliveryCountiesProvider) {
    this.getCardDeliveryCountiesProvider = getCardDeliveryCountiesProvider;
  }

  @Override
  public CardDeliverySelectCountyViewModel get() {
    // Resolves the provider on each call. If it throws, the exception propagates and no view model
    // is created.
    return newInstance(getCardDeliveryCountiesProvider.get());
  }

  public static CardDeliverySelectCountyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryCountiesUseCase> getCardDeliveryCountiesProvider) {
    return new CardDeliverySelectCountyViewModel_Factory(getCardDeliveryCountiesProvider);
  }

  public static CardDeliverySelectCountyViewModel newInstance(
      GetCardDeliveryCountiesUseCase getCardDeliveryCountiesUseCase) {
    return new CardDeliverySelectCountyViewModel(getCardDeliveryCountiesUseCase);
  }
}
