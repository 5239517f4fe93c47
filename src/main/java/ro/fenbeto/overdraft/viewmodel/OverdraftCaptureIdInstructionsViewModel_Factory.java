/*
 * Assembles an OverdraftCaptureIdInstructionsViewModel from seven use cases: image segments and
 * their upload, ID data extraction, OCR result retrieval, setting and querying the
 * permission-denied flag, and a network check. The factory only stores seven providers, and
 * nothing is resolved until get. get draws one value from each provider and forwards them to
 * newInstance, which calls the view model's constructor. create and the public constructor are
 * interchangeable ways to obtain a factory. newInstance lets callers that already hold the use
 * cases skip providers entirely.
 */
package ro.fenbeto.overdraft.viewmodel;

import shared.CheckForNetworkUseCase;
import common.ExtractIdDataUseCase;
import dagger.internal.Factory;
import common.FetchOcrResultUseCase;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import domain.Provider;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.UploadImageSegmentUseCase;

public final class OverdraftCaptureIdInstructionsViewModel_Factory implements Factory<OverdraftCaptureIdInstructionsViewModel> {
  /**
   * Provider fields are final and assigned only in the constructor, so a factory's sources cannot
   * change after it is built.
   */
  private final Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider;

  private final Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider;

  /**
   * The setter and the query for the permission-denied flag arrive as two separate use cases, each
   * from its own provider.
   */
  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public OverdraftCaptureIdInstructionsViewModel_Factory(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // These lines only assign fields and call no provider, so building the factory resolves no use
    // case.
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.extractIdDataUseCaseImplProvider = extractIdDataUseCaseImplProvider;
    this.fetchOcrResultUseCaseImplProvider = fetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OverdraftCaptureIdInstructionsViewModel get() {
    // The argument order here must match newInstance's parameter list. Because all seven types
    // differ, a mismatch fails to compile instead of miswiring at runtime. Every call resolves all
    // seven providers afresh, left to right.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), extractIdDataUseCaseImplProvider.get(), fetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static OverdraftCaptureIdInstructionsViewModel_Factory create(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OverdraftCaptureIdInstructionsViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, extractIdDataUseCaseImplProvider, fetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Direct construction path with no providers involved. The caller must pass already-built use
   * cases in constructor order.
   */
  public static OverdraftCaptureIdInstructionsViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase extractIdDataUseCaseImpl,
      FetchOcrResultUseCase fetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OverdraftCaptureIdInstructionsViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, extractIdDataUseCaseImpl, fetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase);
  }
}
