package ro.fenbeto.credit_card.viewmodel;

import o.GetImageSegmentsUseCaseImpl;
import o.UploadImageSegmentUseCaseImpl;
import o.CreditCardExtractIdDataUseCaseImpl;
import o.CreditCardFetchOcrResultUseCaseImpl;
import o.SetPermissionPermanentlyDeniedUseCaseImpl;
import o.IsPermissionPermanentlyDeniedUseCaseImpl;
import shared.CheckForNetworkUseCase;
import common.CompareIdDataUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a CreditCardPersonalDataViewModel from eight providers. Holding providers rather than
 * instances means no use case is created until get() is called.
 */
public final class CreditCardPersonalDataViewModel_Factory implements Factory<CreditCardPersonalDataViewModel> {
  private final Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider;

  private final Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider;

  private final Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider;

  private final Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider;

  private final Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider;

  /**
   * The providers are stored without checks. A null provider only fails, with a
   * NullPointerException, when get() is called.
   */
  public CreditCardPersonalDataViewModel_Factory(
      Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider,
      Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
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
    // Every call asks all eight providers again, left to right, and returns a new view model.
    // Whether the use cases inside are shared between calls depends on each provider.
    return newInstance(getImageSegmentsUseCaseImplProvider.get(), uploadImageSegmentUseCaseImplProvider.get(), creditCardExtractIdDataUseCaseImplProvider.get(), creditCardFetchOcrResultUseCaseImplProvider.get(), setPermissionPermanentlyDeniedUseCaseImplProvider.get(), isPermissionPermanentlyDeniedUseCaseImplProvider.get(), checkForNetworkUseCaseProvider.get(), compareIdDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eight providers in the same order.
   */
  public static CreditCardPersonalDataViewModel_Factory create(
      Provider<GetImageSegmentsUseCaseImpl> getImageSegmentsUseCaseImplProvider,
      Provider<UploadImageSegmentUseCaseImpl> uploadImageSegmentUseCaseImplProvider,
      Provider<CreditCardExtractIdDataUseCaseImpl> creditCardExtractIdDataUseCaseImplProvider,
      Provider<CreditCardFetchOcrResultUseCaseImpl> creditCardFetchOcrResultUseCaseImplProvider,
      Provider<SetPermissionPermanentlyDeniedUseCaseImpl> setPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<IsPermissionPermanentlyDeniedUseCaseImpl> isPermissionPermanentlyDeniedUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider) {
    return new CreditCardPersonalDataViewModel_Factory(getImageSegmentsUseCaseImplProvider, uploadImageSegmentUseCaseImplProvider, creditCardExtractIdDataUseCaseImplProvider, creditCardFetchOcrResultUseCaseImplProvider, setPermissionPermanentlyDeniedUseCaseImplProvider, isPermissionPermanentlyDeniedUseCaseImplProvider, checkForNetworkUseCaseProvider, compareIdDataUseCaseProvider);
  }

  /**
   * Builds the view model directly from instances that already exist, without any provider. The
   * arguments go to the constructor unchanged and in this order. The order must stay in step with
   * get(), which passes the resolved providers positionally.
   */
  public static CreditCardPersonalDataViewModel newInstance(
      GetImageSegmentsUseCaseImpl getImageSegmentsUseCaseImpl,
      UploadImageSegmentUseCaseImpl uploadImageSegmentUseCaseImpl,
      CreditCardExtractIdDataUseCaseImpl creditCardExtractIdDataUseCaseImpl,
      CreditCardFetchOcrResultUseCaseImpl creditCardFetchOcrResultUseCaseImpl,
      SetPermissionPermanentlyDeniedUseCaseImpl setPermissionPermanentlyDeniedUseCaseImpl,
      IsPermissionPermanentlyDeniedUseCaseImpl isPermissionPermanentlyDeniedUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase, CompareIdDataUseCase compareIdDataUseCase) {
    return new CreditCardPersonalDataViewModel(getImageSegmentsUseCaseImpl, uploadImageSegmentUseCaseImpl, creditCardExtractIdDataUseCaseImpl, creditCardFetchOcrResultUseCaseImpl, setPermissionPermanentlyDeniedUseCaseImpl, isPermissionPermanentlyDeniedUseCaseImpl, checkForNetworkUseCase, compareIdDataUseCase);
  }
}
