/*
 * Builds OffersViewModel objects from five held sources: offer notification checks, the selected
 * offer location, the favourites count, the health login state and setting preferred countries.
 * The constructor, or the static create, stores the sources once in final fields. Each get() asks
 * all five and hands the use cases to newInstance, which passes them on to the OffersViewModel
 * constructor. The GetOfferSelectedLocationUseCase source has the same type as the one
 * OfferListViewModel_Factory holds.
 */
package ro.fenbeto.offers.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CheckForOfferNotificationUseCase;
import o.GetFavouritesOfferCountUseCase;
import o.GetHealthLoginStateUseCase;
import common.GetOfferSelectedLocationUseCase;
import o.SetPreferredCountriesForOffersUseCase;
import o.breakIfDocTypeMissing;

public final class OffersViewModel_Factory implements breakIfDocTypeMissing<OffersViewModel> {
  /**
   * The fields keep the constructor's parameter order, which is also the order in which get() asks
   * them and newInstance passes the use cases on.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOfferNotificationUseCase> checkForOfferNotificationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouritesOfferCountUseCase> getFavouritesOfferCountProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetHealthLoginStateUseCase> getHealthLoginStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetPreferredCountriesForOffersUseCase> setPreferredCountriesForOffersProvider;

  public OffersViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOfferNotificationUseCase> checkForOfferNotificationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouritesOfferCountUseCase> getFavouritesOfferCountProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetHealthLoginStateUseCase> getHealthLoginStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPreferredCountriesForOffersUseCase> setPreferredCountriesForOffersProvider) {
    this.checkForOfferNotificationUseCaseProvider = checkForOfferNotificationUseCaseProvider;
    this.getOfferSelectedLocationUseCaseProvider = getOfferSelectedLocationUseCaseProvider;
    this.getFavouritesOfferCountProvider = getFavouritesOfferCountProvider;
    this.getHealthLoginStateUseCaseProvider = getHealthLoginStateUseCaseProvider;
    this.setPreferredCountriesForOffersProvider = setPreferredCountriesForOffersProvider;
  }

  @Override
  public OffersViewModel get() {
    // Sources are asked left to right, from checkForOfferNotificationUseCaseProvider to
    // setPreferredCountriesForOffersProvider. An exception from any get() stops the rest, and no
    // view model is returned.
    return newInstance(checkForOfferNotificationUseCaseProvider.get(), getOfferSelectedLocationUseCaseProvider.get(), getFavouritesOfferCountProvider.get(), getHealthLoginStateUseCaseProvider.get(), setPreferredCountriesForOffersProvider.get());
  }

  public static OffersViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<CheckForOfferNotificationUseCase> checkForOfferNotificationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFavouritesOfferCountUseCase> getFavouritesOfferCountProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetHealthLoginStateUseCase> getHealthLoginStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetPreferredCountriesForOffersUseCase> setPreferredCountriesForOffersProvider) {
    // Same as calling the constructor. Nothing is cached, so two create calls with the same
    // sources give two separate factories.
    return new OffersViewModel_Factory(checkForOfferNotificationUseCaseProvider, getOfferSelectedLocationUseCaseProvider, getFavouritesOfferCountProvider, getHealthLoginStateUseCaseProvider, setPreferredCountriesForOffersProvider);
  }

  /**
   * Builds the view model directly from resolved use cases, skipping the sources. Since the five
   * parameter types all differ, reordering the OffersViewModel constructor breaks compilation here
   * instead of mixing up dependencies.
   */
  public static OffersViewModel newInstance(CheckForOfferNotificationUseCase checkForOfferNotificationUseCase,
      GetOfferSelectedLocationUseCase getOfferSelectedLocationUseCase,
      GetFavouritesOfferCountUseCase getFavouritesOfferCountUseCase,
      GetHealthLoginStateUseCase getHealthLoginStateUseCase,
      SetPreferredCountriesForOffersUseCase setPreferredCountriesForOffersUseCase) {
    return new OffersViewModel(checkForOfferNotificationUseCase, getOfferSelectedLocationUseCase, getFavouritesOfferCountUseCase, getHealthLoginStateUseCase, setPreferredCountriesForOffersUseCase);
  }
}
