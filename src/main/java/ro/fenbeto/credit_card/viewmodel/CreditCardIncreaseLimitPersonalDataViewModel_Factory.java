/*
 * Builds CreditCardIncreaseLimitPersonalDataViewModel instances from eight use cases, each reached
 * through a CapturePresenterstartDocumentVideoRecordingTimer6 holder rather than held directly.
 * The constructor or the static create method captures the eight holders, and nothing is fetched
 * from them until get runs. Each get call asks every holder for its use case, then hands all eight
 * to newInstance. newInstance can also be called on its own when the use cases are already in
 * hand. The factory keeps no state beyond its final holder fields, so one factory can serve any
 * number of get calls.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import common.ExtractIdDataUseCase;
import common.FetchOcrResultUseCase;
import common.CompareIdDataUseCase;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.UploadImageSegmentUseCase;
import o.breakIfDocTypeMissing;

/**
 * Implements breakIfDocTypeMissing for this view model type, so a caller that only knows that
 * interface obtains a view model through get.
 */
public final class CreditCardIncreaseLimitPersonalDataViewModel_Factory
    implements breakIfDocTypeMissing<CreditCardIncreaseLimitPersonalDataViewModel> {
  /**
   * Holder for the image segment lookup use case; like the seven holder fields after it, it is
   * assigned once in the constructor and only read in get.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * The eighth holder is the last argument in the constructor, create, get and newInstance, and
   * that position has to stay aligned across all four.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider;

  /**
   * Only stores the holders and calls none of them, so building the factory builds no use case; a
   * null holder is accepted here and fails with a NullPointerException only when get dereferences
   * it.
   */
  public CreditCardIncreaseLimitPersonalDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.creditCardExtractIdDataUseCaseImplProvider = creditCardExtractIdDataUseCaseImplProvider;
    this.creditCardFetchOcrResultUseCaseImplProvider = creditCardFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.creditCardIncreaseLimitCompareIdDataUseCaseProvider = creditCardIncreaseLimitCompareIdDataUseCaseProvider;
  }

  /**
   * Each call returns a new view model, because newInstance always constructs one with new;
   * whether the use cases inside are shared between calls depends on what each holder's get
   * returns.
   */
  @Override
  public CreditCardIncreaseLimitPersonalDataViewModel get() {
    // The holders are read left to right in parameter order, one get per holder per call, so every
    // view model built costs eight holder lookups; if any lookup throws, no view model is built
    // and the exception reaches the caller.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), creditCardExtractIdDataUseCaseImplProvider.get(), creditCardFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get(), creditCardIncreaseLimitCompareIdDataUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these eight holders in this order, and
   * adds no checks or caching, so two create calls yield two independent factories.
   */
  public static CreditCardIncreaseLimitPersonalDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider) {
    return new CreditCardIncreaseLimitPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, creditCardExtractIdDataUseCaseImplProvider, creditCardFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider, creditCardIncreaseLimitCompareIdDataUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved use cases and bypasses the holders; get
   * routes through here, so both paths construct the view model the same way.
   */
  public static CreditCardIncreaseLimitPersonalDataViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase creditCardExtractIdDataUseCaseImpl,
      FetchOcrResultUseCase creditCardFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase,
      CompareIdDataUseCase creditCardIncreaseLimitCompareIdDataUseCase) {
    // Forwards the eight use cases unchanged and in the order received; adding a dependency to the
    // view model means extending this call, the get call, create and the constructor together.
    return new CreditCardIncreaseLimitPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, creditCardExtractIdDataUseCaseImpl, creditCardFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase, creditCardIncreaseLimitCompareIdDataUseCase);
  }
}
