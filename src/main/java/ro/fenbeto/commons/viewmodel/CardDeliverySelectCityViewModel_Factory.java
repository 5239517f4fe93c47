/*
 * Produces CardDeliverySelectCityViewModel objects. Each one gets the GetCreditCardCitiesUseCase
 * that the stored provider returns at the moment get() is called. The provider is set once,
 * through the constructor or create(), and kept in a final field.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetCreditCardCitiesUseCase;
import o.breakIfDocTypeMissing;

public final class CardDeliverySelectCityViewModel_Factory implements breakIfDocTypeMissing<CardDeliverySelectCityViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardCitiesUseCase> getCreditCardCitiesUseCaseProvider;

  public CardDeliverySelectCityViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardCitiesUseCase> getCreditCardCitiesUseCaseProvider) {
    this.getCreditCardCitiesUseCaseProvider = getCreditCardCitiesUseCaseProvider;
  }

  @Override
  public CardDeliverySelectCityViewModel get() {
    // Each call returns a distinct view model, because newInstance always uses new. Any exception
    // thrown by the provider propagates unchanged.
    return newInstance(getCreditCardCitiesUseCaseProvider.get());
  }

  public static CardDeliverySelectCityViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardCitiesUseCase> getCreditCardCitiesUseCaseProvider) {
    return new CardDeliverySelectCityViewModel_Factory(getCreditCardCitiesUseCaseProvider);
  }

  public static CardDeliverySelectCityViewModel newInstance(
      GetCreditCardCitiesUseCase getCreditCardCitiesUseCase) {
    return new CardDeliverySelectCityViewModel(getCreditCardCitiesUseCase);
  }
}
