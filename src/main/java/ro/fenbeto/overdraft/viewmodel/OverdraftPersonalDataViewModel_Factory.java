package ro.fenbeto.overdraft.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ExtractIdDataUseCaseImpl;
import common.CompareIdDataUseCase;
import o.FetchOcrResultUseCaseImpl;
import o.GetImageSegmentsUseCaseImpl;
import o.UploadImageSegmentUseCaseImpl;
import o.breakIfDocTypeMissing;
import o.SetPermissionPermanentlyDeniedUseCaseImpl;
import o.IsPermissionPermanentlyDeniedUseCaseImpl;
import common.CheckForNetworkUseCase;

/**
 * Same shape as OverdraftIncreaseLimitPersonalDataViewModel_Factory, but it takes
 * ExtractIdDataUseCaseImpl, FetchOcrResultUseCaseImpl and CompareIdDataUseCase instead of the
 * overdraft-specific variants. The image segment, permission and network use cases are the same
 * types in both.
 */
public final class OverdraftPersonalDataViewModel_Factory implements breakIfDocTypeMissing<OverdraftPersonalDataViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCaseImpl> extractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCaseImpl> fetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider;

  /**
   * The ID comparison provider comes before the network check here, the opposite of the
   * increase-limit factory. Each factory's order must follow its own view model constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public OverdraftPersonalDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCaseImpl> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCaseImpl> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // No null checks are done. A null provider is accepted here and fails only when get() resolves
    // it.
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
    // Resolves all eight providers on every call and constructs a fresh view model. Reusing use
    // case instances between view models depends entirely on the providers passed in.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), extractIdDataUseCaseImplProvider.get(), fetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), compareIdDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static OverdraftPersonalDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ExtractIdDataUseCaseImpl> extractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOcrResultUseCaseImpl> fetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CompareIdDataUseCase> compareIdDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OverdraftPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, extractIdDataUseCaseImplProvider, fetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, compareIdDataUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Builds the view model from resolved use cases without any provider. Parameter order matches
   * the constructor, with comparison before the network check.
   */
  public static OverdraftPersonalDataViewModel newInstance(
      GetImageSegmentsUseCaseImpl getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCaseImpl uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCaseImpl extractIdDataUseCaseImpl,
      FetchOcrResultUseCaseImpl fetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCaseImpl setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCaseImpl isPermissionPermanentlyDeniedUseCaseImpl,
      CompareIdDataUseCase compareIdDataUseCase, CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OverdraftPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, extractIdDataUseCaseImpl, fetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, compareIdDataUseCase, checkForNetworkUseCase);
  }
}
