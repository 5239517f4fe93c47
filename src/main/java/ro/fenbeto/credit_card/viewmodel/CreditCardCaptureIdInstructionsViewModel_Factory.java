package ro.fenbeto.credit_card.viewmodel;

import domain.CheckForNetworkUseCase;
import domain.CreditCardExtractIdDataUseCaseImpl;
import domain.CreditCardFetchOcrResultUseCaseImpl;
import dagger.internal.Factory;
import domain.GetImageSegmentsUseCaseImpl;
import domain.IsPermissionPermanentlyDeniedUseCaseImpl;
import domain.Provider;
import domain.SetPermissionPermanentlyDeniedUseCaseImpl;
import domain.UploadImageSegmentUseCaseImpl;

/**
 * Builds a CreditCardCaptureIdInstructionsViewModel from seven providers. The factory holds only
 * providers, not resolved use cases, so it can be created before any dependency is resolved.
 */
public final class CreditCardCaptureIdInstructionsViewModel_Factory implements Factory<CreditCardCaptureIdInstructionsViewModel> {
  private final Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider;

  private final Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider;

  private final Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, when
   * get() calls it.
   */
  public CreditCardCaptureIdInstructionsViewModel_Factory(
      Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider,
      Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.creditCardExtractIdDataUseCaseImplProvider = creditCardExtractIdDataUseCaseImplProvider;
    this.creditCardFetchOcrResultUseCaseImplProvider = creditCardFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  /**
   * Each call asks all seven providers again, so dependencies are resolved for each view model
   * rather than once per factory. They are fetched in the order of the view model constructor's
   * parameters.
   */
  @Override
  public CreditCardCaptureIdInstructionsViewModel get() {
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), creditCardExtractIdDataUseCaseImplProvider.get(), creditCardFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached or shared here.
   */
  public static CreditCardCaptureIdInstructionsViewModel_Factory create(
      Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider,
      Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CreditCardCaptureIdInstructionsViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, creditCardExtractIdDataUseCaseImplProvider, creditCardFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * All seven parameter types differ, so putting arguments in the wrong order fails to compile
   * instead of wiring one use case into another's slot. The order must still match the view model
   * constructor.
   */
  public static CreditCardCaptureIdInstructionsViewModel newInstance(
      GetImageSegmentsUseCaseImpl getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCaseImpl uploadImageSegmentUseCaseImpl,
      CreditCardExtractIdDataUseCaseImpl creditCardExtractIdDataUseCaseImpl,
      CreditCardFetchOcrResultUseCaseImpl creditCardFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCaseImpl setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCaseImpl isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new CreditCardCaptureIdInstructionsViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, creditCardExtractIdDataUseCaseImpl, creditCardFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase);
  }
}
