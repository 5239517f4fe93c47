package ro.fenbeto.overdraft.viewmodel;

import o.breakIfDocTypeMissing;
import o.GetImageSegmentsUseCaseImpl;
import o.UploadImageSegmentUseCaseImpl;
import o.OverdraftExtractIdDataUseCaseImpl;
import o.OverdraftFetchOcrResultUseCaseImpl;
import o.SetPermissionPermanentlyDeniedUseCaseImpl;
import o.IsPermissionPermanentlyDeniedUseCaseImpl;
import common.CheckForNetworkUseCase;
import domain.OverdraftIncreaseLimitCompareIdDataUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

/**
 * Builds OverdraftIncreaseLimitPersonalDataViewModel from eight providers, one per constructor
 * argument. The factory holds only providers, so it can be created before any use case exists.
 * Nothing is resolved until get() is called.
 */
public final class OverdraftIncreaseLimitPersonalDataViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitPersonalDataViewModel> {
  /**
   * Providers are stored as given, with no null check. A null provider is not caught here and only
   * fails with a NullPointerException once get() runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftExtractIdDataUseCaseImpl> overdraftExtractIdDataUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftFetchOcrResultUseCaseImpl> overdraftFetchOcrResultUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider;

  public OverdraftIncreaseLimitPersonalDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftExtractIdDataUseCaseImpl> overdraftExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftFetchOcrResultUseCaseImpl> overdraftFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.overdraftExtractIdDataUseCaseImplProvider = overdraftExtractIdDataUseCaseImplProvider;
    this.overdraftFetchOcrResultUseCaseImplProvider = overdraftFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.overdraftIncreaseLimitCompareIdDataUseCaseProvider = overdraftIncreaseLimitCompareIdDataUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitPersonalDataViewModel get() {
    // Every call resolves all eight providers and builds a new view model. Whether two view models
    // share a use case instance is up to each provider, not this factory. Arguments must follow
    // the view model constructor's order. Here the network check comes before the ID comparison,
    // the reverse of OverdraftPersonalDataViewModel_Factory, so copying the order across would
    // misplace them.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), overdraftExtractIdDataUseCaseImplProvider.get(), overdraftFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get(), overdraftIncreaseLimitCompareIdDataUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor directly, and it returns a new factory on every call. This
   * differs from OverdraftOfferSelectIbanViewModel_Factory.create(), which hands back one shared
   * factory.
   */
  public static OverdraftIncreaseLimitPersonalDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftExtractIdDataUseCaseImpl> overdraftExtractIdDataUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftFetchOcrResultUseCaseImpl> overdraftFetchOcrResultUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OverdraftIncreaseLimitCompareIdDataUseCase> overdraftIncreaseLimitCompareIdDataUseCaseProvider) {
    return new OverdraftIncreaseLimitPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, overdraftExtractIdDataUseCaseImplProvider, overdraftFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider, overdraftIncreaseLimitCompareIdDataUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build the view model without any
   * providers. get() also goes through here, so both paths construct the view model the same way.
   */
  public static OverdraftIncreaseLimitPersonalDataViewModel newInstance(
      GetImageSegmentsUseCaseImpl getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCaseImpl uploadImageSegmentUseCaseImpl,
      OverdraftExtractIdDataUseCaseImpl overdraftExtractIdDataUseCaseImpl,
      OverdraftFetchOcrResultUseCaseImpl overdraftFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCaseImpl setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCaseImpl isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase,
      OverdraftIncreaseLimitCompareIdDataUseCase overdraftIncreaseLimitCompareIdDataUseCase) {
    return new OverdraftIncreaseLimitPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, overdraftExtractIdDataUseCaseImpl, overdraftFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase, overdraftIncreaseLimitCompareIdDataUseCase);
  }
}
