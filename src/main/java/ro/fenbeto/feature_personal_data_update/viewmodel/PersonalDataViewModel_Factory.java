/*
 * Builds PersonalDataViewModel for the injector from seven use cases covering image segments,
 * segment upload, OCR result checks, data extraction, a permanently denied permission flag and a
 * network check. The constructor and create() only store the seven providers, and no dependency is
 * obtained until get() runs. get() reads every provider once and passes the values to
 * newInstance(), which calls the view model constructor, so each get() makes a new view model.
 * newInstance() can also be called directly with ready-made use cases, which skips the providers.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import shared.CheckForNetworkUseCase;
import common.CheckOcrResultUseCase;
import dagger.internal.Factory;
import common.GetImageSegmentsUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import javax.inject.Provider;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.StartDataExtractionUseCase;
import common.UploadImageSegmentUseCase;

public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  /**
   * Each provider field maps to one constructor parameter of PersonalDataViewModel. The fields are
   * final and set once, so a given factory always draws from the same seven sources.
   */
  private final Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final Provider<CheckOcrResultUseCase> checkOcrResultUseCaseImplProvider;

  private final Provider<StartDataExtractionUseCase> startDataExtractionUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public PersonalDataViewModel_Factory(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<CheckOcrResultUseCase> checkOcrResultUseCaseImplProvider,
      Provider<StartDataExtractionUseCase> startDataExtractionUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.checkOcrResultUseCaseImplProvider = checkOcrResultUseCaseImplProvider;
    this.startDataExtractionUseCaseImplProvider = startDataExtractionUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // The providers are read in constructor-parameter order, and each value is whatever that
    // provider hands out at this moment. Adding or removing a dependency means updating the field,
    // the factory constructor, create(), this call and newInstance() together.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), checkOcrResultUseCaseImplProvider.get(), startDataExtractionUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It returns a new factory on each
   * call rather than a shared one, unlike the no-argument factories in this package.
   */
  public static PersonalDataViewModel_Factory create(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<CheckOcrResultUseCase> checkOcrResultUseCaseImplProvider,
      Provider<StartDataExtractionUseCase> startDataExtractionUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new PersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, checkOcrResultUseCaseImplProvider, startDataExtractionUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider);
  }

  public static PersonalDataViewModel newInstance(GetImageSegmentsUseCase getImageSegmentsUseCase,
      UploadImageSegmentUseCase uploadImageSegmentUseCase, CheckOcrResultUseCase checkOcrResultUseCase,
      StartDataExtractionUseCase startDataExtractionUseCase,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCase,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // The argument order must match the PersonalDataViewModel constructor's parameter order.
    return new PersonalDataViewModel(getImageSegmentsUseCase, uploadImageSegmentUseCase, checkOcrResultUseCase, startDataExtractionUseCase, setPermissionPermanentlyDeniedUseCase, isPermissionPermanentlyDeniedUseCase, checkForNetworkUseCase);
  }
}
