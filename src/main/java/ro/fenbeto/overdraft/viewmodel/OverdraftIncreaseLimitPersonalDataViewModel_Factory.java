/*
 * Builds OverdraftIncreaseLimitPersonalDataViewModel instances from eight use-case sources held in
 * final fields. Callers either construct the factory or call create, passing one
 * CapturePresenterstartDocumentVideoRecordingTimer6 per use case. Each later get() asks every
 * source for its current value and passes the eight results, in a fixed order, to newInstance,
 * which calls the view model constructor. The factory keeps no state besides the eight references,
 * so one factory can serve any number of get() calls, and newInstance can be used on its own when
 * the use cases are already at hand.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.breakIfDocTypeMissing;
import common.GetImageSegmentsUseCase;
import common.UploadImageSegmentUseCase;
import common.ExtractIdDataUseCase;
import common.FetchOcrResultUseCase;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import shared.CheckForNetworkUseCase;
import common.CompareIdDataUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

public final class OverdraftIncreaseLimitPersonalDataViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitPersonalDataViewModel> {
  /**
   * Each of these eight fields holds a source, not a use case. Its get() is only called inside
   * this class's get(), so the use case is fetched anew for every view model rather than once when
   * the factory is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> overdraftExtractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> overdraftFetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider;

  /**
   * Stores the sources as given, with no null check, so a null source only fails later, when get()
   * calls it.
   */
  public OverdraftIncreaseLimitPersonalDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> overdraftExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> overdraftFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.overdraftExtractIdDataUseCaseImplProvider = overdraftExtractIdDataUseCaseImplProvider;
    this.overdraftFetchOcrResultUseCaseImplProvider = overdraftFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.overdraftIncreaseLimitCompareIdDataUseCaseProvider = overdraftIncreaseLimitCompareIdDataUseCaseProvider;
  }

  /**
   * Each call returns a distinct view model, since newInstance always uses new, even when the
   * sources hand back the same use case objects.
   */
  @Override
  public OverdraftIncreaseLimitPersonalDataViewModel get() {
    // Java evaluates these arguments left to right, so the sources are asked in field order and
    // all eight must return before the view model is built; if one throws, the later sources are
    // not asked and no view model is made.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), overdraftExtractIdDataUseCaseImplProvider.get(), overdraftFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get(), overdraftIncreaseLimitCompareIdDataUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor and returns a new factory on every call, unlike the select-IBAN
   * factory, which hands out one shared instance.
   */
  public static OverdraftIncreaseLimitPersonalDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> overdraftExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> overdraftFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    return new OverdraftIncreaseLimitPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, overdraftExtractIdDataUseCaseImplProvider, overdraftFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider, overdraftIncreaseLimitCompareIdDataUseCaseProvider);
  }

  /**
   * The parameter order is the contract with the view model constructor: check-for-network comes
   * seventh and compare-ID-data eighth, the reverse of OverdraftPersonalDataViewModel_Factory, so
   * code copied between the two factories must keep each one's own order.
   */
  public static OverdraftIncreaseLimitPersonalDataViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase overdraftExtractIdDataUseCaseImpl,
      FetchOcrResultUseCase overdraftFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase,
      CompareIdDataUseCase overdraftIncreaseLimitCompareIdDataUseCase) {
    return new OverdraftIncreaseLimitPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, overdraftExtractIdDataUseCaseImpl, overdraftFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase, overdraftIncreaseLimitCompareIdDataUseCase);
  }
}
