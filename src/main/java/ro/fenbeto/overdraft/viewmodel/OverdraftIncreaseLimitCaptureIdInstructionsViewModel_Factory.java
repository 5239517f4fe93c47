/*
 * Assembles OverdraftIncreaseLimitCaptureIdInstructionsViewModel objects from seven providers of
 * use cases: getting image segments, uploading a segment, extracting ID data, fetching an OCR
 * result, setting and reading a permanently-denied permission flag, and checking the network.
 * get() asks each provider once, in that order. newInstance then hands the seven results to the
 * view model constructor in the same order. The factory itself only holds the final provider
 * references set in its constructor.
 */
package ro.fenbeto.overdraft.viewmodel;

import shared.CheckForNetworkUseCase;
import common.ExtractIdDataUseCase;
import dagger.internal.Factory;
import common.FetchOcrResultUseCase;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import javax.inject.Provider;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.UploadImageSegmentUseCase;

public final class OverdraftIncreaseLimitCaptureIdInstructionsViewModel_Factory implements Factory<OverdraftIncreaseLimitCaptureIdInstructionsViewModel> {
  /**
   * The field names carry an Impl suffix, but the declared types are the use case types
   * themselves. Whatever implementation the provider is bound to is what arrives.
   */
  private final Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider;

  private final Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public OverdraftIncreaseLimitCaptureIdInstructionsViewModel_Factory(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.extractIdDataUseCaseImplProvider = extractIdDataUseCaseImplProvider;
    this.fetchOcrResultUseCaseImplProvider = fetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitCaptureIdInstructionsViewModel get() {
    // The seven arguments are evaluated left to right, with one provider call each, and their
    // order must line up with newInstance's parameters. A new view model is built on every call.
    return newInstance(
        getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), extractIdDataUseCaseImplProvider.get(), fetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitCaptureIdInstructionsViewModel_Factory create(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Same as calling the constructor: none of the seven providers is queried until get() runs.
    return new OverdraftIncreaseLimitCaptureIdInstructionsViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, extractIdDataUseCaseImplProvider, fetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Builds the view model directly from seven ready use cases, without providers, and returns a
   * new one on each call.
   */
  public static OverdraftIncreaseLimitCaptureIdInstructionsViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCase,
      UploadImageSegmentUseCase uploadImageSegmentUseCase,
      ExtractIdDataUseCase extractIdDataUseCase,
      FetchOcrResultUseCase fetchOcrResultUseCase,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCase,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OverdraftIncreaseLimitCaptureIdInstructionsViewModel(getImageSegmentsUseCase, uploadImageSegmentUseCase, extractIdDataUseCase, fetchOcrResultUseCase, setPermissionPermanentlyDeniedUseCase, isPermissionPermanentlyDeniedUseCase, checkForNetworkUseCase);
  }
}
