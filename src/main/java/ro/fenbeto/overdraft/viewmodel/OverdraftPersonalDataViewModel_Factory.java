/*
 * Builds OverdraftPersonalDataViewModel from eight use-case sources: getting and uploading image
 * segments, extracting ID data, fetching the OCR result, setting and reading the
 * permanently-denied permission flag, comparing ID data and checking the network. The constructor
 * and create store the sources without checks. get() asks each source once per call, in field
 * order, and passes the results to newInstance, which forwards them to the view model constructor.
 * Nothing is shared between calls beyond the eight final references, so the factory can produce
 * any number of independent view models.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.ExtractIdDataUseCase;
import common.CompareIdDataUseCase;
import common.FetchOcrResultUseCase;
import common.GetImageSegmentsUseCase;
import common.UploadImageSegmentUseCase;
import o.breakIfDocTypeMissing;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import shared.CheckForNetworkUseCase;

/**
 * Same shape as OverdraftIncreaseLimitPersonalDataViewModel_Factory, but it takes
 * ExtractIdDataUseCase, FetchOcrResultUseCase and CompareIdDataUseCase instead of the
 * overdraft-specific variants. The image segment, permission and network use cases are the same
 * types in both.
 */
public final class OverdraftPersonalDataViewModel_Factory implements breakIfDocTypeMissing<OverdraftPersonalDataViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  /**
   * Compare-ID-data sits before check-for-network here, while the increase-limit factory holds
   * them the other way round. The field order only affects reading, but the order in get() and
   * newInstance must match the view model constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider;

  /**
   * Typed with shared.CheckForNetworkUseCase: the same type as in the increase-limit factory, not
   * the domain one used by the more-information factory.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * A null source is stored as is and only fails when get() dereferences it.
   */
  public OverdraftPersonalDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.extractIdDataUseCaseImplProvider = extractIdDataUseCaseImplProvider;
    this.fetchOcrResultUseCaseImplProvider = fetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.compareIdDataUseCaseProvider = compareIdDataUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OverdraftPersonalDataViewModel get() {
    // Arguments are evaluated left to right, so all eight sources are consulted before the
    // constructor runs. If a source throws, say the fifth, the remaining three are skipped and no
    // view model is made.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), extractIdDataUseCaseImplProvider.get(), fetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), compareIdDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor; each call gives a separate factory holding the same
   * sources.
   */
  public static OverdraftPersonalDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCase> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCase> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OverdraftPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, extractIdDataUseCaseImplProvider, fetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, compareIdDataUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Builds the view model straight from eight ready use cases, with no source involved. The view
   * model constructor receives them exactly in this order, with comparison seventh and network
   * eighth.
   */
  public static OverdraftPersonalDataViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase extractIdDataUseCaseImpl,
      FetchOcrResultUseCase fetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CompareIdDataUseCase compareIdDataUseCase, CheckForNetworkUseCase checkForNetworkUseCase) {
    // Returns a new view model on every call and keeps no reference to it, so the caller owns it.
    return new OverdraftPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, extractIdDataUseCaseImpl, fetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, compareIdDataUseCase, checkForNetworkUseCase);
  }
}
