/*
 * Builds CreditCardPersonalDataViewModel instances for Dagger's Factory interface from eight
 * use-case dependencies. The constructor, and the equivalent static create, only store one
 * Provider per dependency, and nothing is resolved until get() is called. Each get() call asks
 * every Provider for a value in the fixed parameter order and hands the eight results to
 * newInstance, which calls the view model constructor directly. Callers that already hold the use
 * cases can call newInstance themselves and skip the Providers entirely.
 */
package ro.fenbeto.credit_card.viewmodel;

import common.GetImageSegmentsUseCase;
import common.UploadImageSegmentUseCase;
import common.ExtractIdDataUseCase;
import common.FetchOcrResultUseCase;
import common.SetPermissionPermanentlyDeniedUseCase;
import common.IsPermissionPermanentlyDeniedUseCase;
import shared.CheckForNetworkUseCase;
import common.CompareIdDataUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreditCardPersonalDataViewModel_Factory implements Factory<CreditCardPersonalDataViewModel> {
  /**
   * The eight provider fields are final and set once by the constructor, and the factory keeps no
   * other state, so one instance can serve any number of get() calls.
   */
  private final Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider;

  private final Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider;

  private final Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider;

  /**
   * Resolution is deferred, so a provider that is missing or that fails only shows up when get()
   * first calls it, not when the factory is built.
   */
  public CreditCardPersonalDataViewModel_Factory(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider) {
    this.getImageSegmentsUseCaseImplProvider = getImageSegmentsUseCaseImplProvider;
    this.uploadImageSegmentUseCaseImplProvider = uploadImageSegmentUseCaseImplProvider;
    this.creditCardExtractIdDataUseCaseImplProvider = creditCardExtractIdDataUseCaseImplProvider;
    this.creditCardFetchOcrResultUseCaseImplProvider = creditCardFetchOcrResultUseCaseImplProvider;
    this.setPermissionPermanentlyDeniedUseCaseImplProvider = setPermissionPermanentlyDeniedUseCaseImplProvider;
    this.isPermissionPermanentlyDeniedUseCaseImplProvider = isPermissionPermanentlyDeniedUseCaseImplProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.compareIdDataUseCaseProvider = compareIdDataUseCaseProvider;
  }

  @Override
  public CreditCardPersonalDataViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // listed. If one throws, the exception leaves get() with no view model built, after the
    // earlier providers have already been called. Whether two get() calls share use-case instances
    // depends on how each Provider is scoped, not on this class.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), creditCardExtractIdDataUseCaseImplProvider.get(), creditCardFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get(), compareIdDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without new; it adds no
   * checks or caching.
   */
  public static CreditCardPersonalDataViewModel_Factory create(
      Provider<GetImageSegmentsUseCase> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCase> uploadImageSegmentUseCaseImplProvider,
      Provider<ExtractIdDataUseCase> creditCardExtractIdDataUseCaseImplProvider,
      Provider<FetchOcrResultUseCase> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCase> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider) {
    return new CreditCardPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, creditCardExtractIdDataUseCaseImplProvider, creditCardFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider, compareIdDataUseCaseProvider);
  }

  /**
   * Takes ready-made use cases instead of Providers, so no lookup happens here. Because get()
   * delegates to this method, a change to the view model's constructor signature only has to be
   * made in this one call within the factory.
   */
  public static CreditCardPersonalDataViewModel newInstance(
      GetImageSegmentsUseCase getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCase uploadImageSegmentUseCaseImpl,
      ExtractIdDataUseCase creditCardExtractIdDataUseCaseImpl,
      FetchOcrResultUseCase creditCardFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCase isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase, CompareIdDataUseCase compareIdDataUseCase) {
    return new CreditCardPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, creditCardExtractIdDataUseCaseImpl, creditCardFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase, compareIdDataUseCase);
  }
}
