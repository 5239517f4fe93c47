/*
 * Builds OfferFavouritesViewModel objects from two held sources of use cases: get() asks
 * getFavouriteOffersUseCaseProvider and toggleOfferFavouriteUseCaseProvider for one
 * GetFavouriteOffersUseCase and one ToggleOfferFavouriteUseCase, then hands them to newInstance,
 * which calls the view model constructor. The static create is another route to the same factory
 * constructor, and both fields are fixed once that constructor runs.
 */
package ro.fenbeto.offers.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetFavouriteOffersUseCase;
import shared.ToggleOfferFavouriteUseCase;
import o.breakIfDocTypeMissing;

public final class OfferFavouritesViewModel_Factory implements breakIfDocTypeMissing<OfferFavouritesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouriteOffersUseCase> getFavouriteOffersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider;

  public OfferFavouritesViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouriteOffersUseCase> getFavouriteOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider) {
    this.getFavouriteOffersUseCaseProvider = getFavouriteOffersUseCaseProvider;
    this.toggleOfferFavouriteUseCaseProvider = toggleOfferFavouriteUseCaseProvider;
  }

  @Override
  public OfferFavouritesViewModel get() {
    // The favourites source is asked first because Java evaluates arguments left to right. If
    // either get() throws, no view model is built. A null source field fails here with a
    // NullPointerException rather than when the factory is constructed.
    return newInstance(getFavouriteOffersUseCaseProvider.get(), toggleOfferFavouriteUseCaseProvider.get());
  }

  public static OfferFavouritesViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouriteOffersUseCase> getFavouriteOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider) {
    return new OfferFavouritesViewModel_Factory(getFavouriteOffersUseCaseProvider, toggleOfferFavouriteUseCaseProvider);
  }

  public static OfferFavouritesViewModel newInstance(GetFavouriteOffersUseCase getFavouriteOffersUseCase,
      ToggleOfferFavouriteUseCase toggleOfferFavouriteUseCase) {
    return new OfferFavouritesViewModel(getFavouriteOffersUseCase, toggleOfferFavouriteUseCase);
  }
}
