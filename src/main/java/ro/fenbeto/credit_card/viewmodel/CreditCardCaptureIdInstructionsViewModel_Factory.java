/*
 * Builds CreditCardCaptureIdInstructionsViewModel instances for Dagger through the Factory
 * interface. The constructor stores seven providers. Each call to get() asks every one of them for
 * a value and hands the seven results to newInstance, which calls the view model constructor. The
 * static create method is the usual way to make the factory, and newInstance lets a caller pass
 * ready use case objects without providers. The final provider fields are the only state the
 * factory keeps.
 */
package ro.fenbeto.credit_card.viewmodel;

import shared.CheckForNetworkUseCase;
import common.ExtractIdDataUseCase;
import common.FetchOcrResultUseCase;
import dagger.internal.Factory;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import domain.Provider;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.UploadImageSegmentUseCase;

public final class CreditCardCaptureIdInstructionsViewModel_Factory implements Factory<CreditCardCaptureIdInstructionsViewModel> {
  /**
   * Providers are held instead of resolved values, so each get() call reads its dependencies when
   * the view model is built, not when the factory is made.
   */
  private final Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider;

  private final Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Stores the providers unchanged with no null checks. A null provider therefore shows up only
   * later, as a NullPointerException inside get().
   */
  public CreditCardCaptureIdInstructionsViewModel_Factory(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.creditCardExtractIdDataUseCaseImplProvider = creditCardExtractIdDataUseCaseImplProvider;
    this.creditCardFetchOcrResultUseCaseImplProvider = creditCardFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CreditCardCaptureIdInstructionsViewModel get() {
    // Providers are read left to right in parameter order, from image segments to the network
    // check, and their results go by position to newInstance. That position must match the view
    // model constructor, which newInstance mirrors.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), creditCardExtractIdDataUseCaseImplProvider.get(), creditCardFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory. Each call returns a
   * separate factory object, unlike the shared instance returned by the no-argument confirmation
   * factory.
   */
  public static CreditCardCaptureIdInstructionsViewModel_Factory create(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CreditCardCaptureIdInstructionsViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, creditCardExtractIdDataUseCaseImplProvider, creditCardFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, skipping providers.
   * It is also the one place where get() reaches the view model constructor.
   */
  public static CreditCardCaptureIdInstructionsViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase creditCardExtractIdDataUseCaseImpl,
      FetchOcrResultUseCase creditCardFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new CreditCardCaptureIdInstructionsViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, creditCardExtractIdDataUseCaseImpl, creditCardFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase);
  }
}
