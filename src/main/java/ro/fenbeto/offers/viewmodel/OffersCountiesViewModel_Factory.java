/*
 * Builds OffersCountiesViewModel objects from one held source of FetchOffersCountiesUseCase. get()
 * asks that source once and passes the use case through newInstance to the view model constructor,
 * and the static create is another route to the same factory constructor.
 */
package ro.fenbeto.offers.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.FetchOffersCountiesUseCase;
import o.breakIfDocTypeMissing;

public final class OffersCountiesViewModel_Factory implements breakIfDocTypeMissing<OffersCountiesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersCountiesUseCase> fetchOffersCountiesUseCaseProvider;

  public OffersCountiesViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersCountiesUseCase> fetchOffersCountiesUseCaseProvider) {
    this.fetchOffersCountiesUseCaseProvider = fetchOffersCountiesUseCaseProvider;
  }

  @Override
  public OffersCountiesViewModel get() {
    // A new view model is made on every call. A null source field fails here with a
    // NullPointerException.
    return newInstance(fetchOffersCountiesUseCaseProvider.get());
  }

  public static OffersCountiesViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersCountiesUseCase> fetchOffersCountiesUseCaseProvider) {
    return new OffersCountiesViewModel_Factory(fetchOffersCountiesUseCaseProvider);
  }

  public static OffersCountiesViewModel newInstance(
      FetchOffersCountiesUseCase fetchOffersCountiesUseCase) {
    return new OffersCountiesViewModel(fetchOffersCountiesUseCase);
  }
}
