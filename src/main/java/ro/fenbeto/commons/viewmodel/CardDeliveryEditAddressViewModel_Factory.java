/*
 * Builds CardDeliveryEditAddressViewModel objects from a single CheckForNetworkUseCase provider.
 * The constructor or create() stores the provider. get() asks it for a use case and passes that to
 * newInstance, which calls the view model constructor.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForNetworkUseCase;
import o.breakIfDocTypeMissing;

public final class CardDeliveryEditAddressViewModel_Factory implements breakIfDocTypeMissing<CardDeliveryEditAddressViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public CardDeliveryEditAddressViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CardDeliveryEditAddressViewModel get() {
    // Reads the provider on every call, so each get() returns a new view model. A null provider
    // fails here with a NullPointerException, not when the factory is constructed.
    return newInstance(checkForNetworkUseCaseProvider.get());
  }

  public static CardDeliveryEditAddressViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CardDeliveryEditAddressViewModel_Factory(checkForNetworkUseCaseProvider);
  }

  public static CardDeliveryEditAddressViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new CardDeliveryEditAddressViewModel(checkForNetworkUseCase);
  }
}
