/*
 * Builds CreditCardIncreaseLimitCaptureIdInstructionsViewModel objects from seven stored holders,
 * one for each use case type the view model constructor takes. The constructor and create() only
 * store the holders. get() reads one object from each holder and passes all seven to
 * newInstance(), which forwards them unchanged to the view model constructor. The constructor,
 * create() and newInstance() take the same seven types in the same order. A dependency that is
 * added or removed has to change in the fields, the constructor, create(), get() and newInstance()
 * together.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import common.ExtractIdDataUseCase;
import common.FetchOcrResultUseCase;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.UploadImageSegmentUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIncreaseLimitCaptureIdInstructionsViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitCaptureIdInstructionsViewModel> {
  /**
   * Every field is final and set once in the constructor, and the factory holds no other state.
   * One factory instance can therefore serve repeated get() calls.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public CreditCardIncreaseLimitCaptureIdInstructionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Holders are stored with no null check. A null one surfaces as a NullPointerException only
    // when get() calls it.
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.extractIdDataUseCaseImplProvider = extractIdDataUseCaseImplProvider;
    this.fetchOcrResultUseCaseImplProvider = fetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitCaptureIdInstructionsViewModel get() {
    // Java evaluates these arguments left to right, so the holders are queried in field order,
    // from the image segments holder to the network check holder. If any holder's get() throws,
    // the later holders are not queried and no view model is built.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), extractIdDataUseCaseImplProvider.get(), fetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitCaptureIdInstructionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // create() adds nothing over the public constructor. It passes the seven holders straight
    // through in the same order.
    return new CreditCardIncreaseLimitCaptureIdInstructionsViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, extractIdDataUseCaseImplProvider, fetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  public static CreditCardIncreaseLimitCaptureIdInstructionsViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase extractIdDataUseCaseImpl,
      FetchOcrResultUseCase fetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // newInstance() can be called directly with ready use case objects, bypassing the holders. All
    // seven parameter types differ, so passing them in the wrong order fails to compile instead of
    // quietly swapping dependencies.
    return new CreditCardIncreaseLimitCaptureIdInstructionsViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, extractIdDataUseCaseImpl, fetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase);
  }
}
