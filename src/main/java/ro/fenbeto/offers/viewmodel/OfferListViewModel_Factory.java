/*
 * Builds OfferListViewModel objects from seven held sources, one for each use case the view model
 * needs: fetching offers, checking the network, saving and reading the selected location, toggling
 * a favourite, sending fitness data and reading the preferred country. The constructor, or the
 * static create, stores the seven sources in final fields. Each get() then asks every source once
 * and passes the results to newInstance, which forwards them to the view model constructor in the
 * same order. No source is asked before get() is called.
 */
package ro.fenbeto.offers.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.CheckForNetworkUseCase;
import common.FetchOffersUseCase;
import common.GetOfferSelectedLocationUseCase;
import common.GetPreferredCountryForOffersUseCase;
import common.SaveOfferSelectedLocationUseCase;
import shared.SendFitnessDataUseCase;
import shared.ToggleOfferFavouriteUseCase;
import o.breakIfDocTypeMissing;

public final class OfferListViewModel_Factory implements breakIfDocTypeMissing<OfferListViewModel> {
  /**
   * All seven fields are assigned only in the constructor and are never checked for null, so a
   * missing source shows up as a NullPointerException on the first get() call.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersUseCase> fetchOffersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOfferSelectedLocationUseCase> saveOfferSelectedLocationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendFitnessDataUseCase> sendFitnessDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPreferredCountryForOffersUseCase> getPreferredCountryForOffersProvider;

  public OfferListViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersUseCase> fetchOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOfferSelectedLocationUseCase> saveOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendFitnessDataUseCase> sendFitnessDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPreferredCountryForOffersUseCase> getPreferredCountryForOffersProvider) {
    this.fetchOffersUseCaseProvider = fetchOffersUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.saveOfferSelectedLocationUseCaseProvider = saveOfferSelectedLocationUseCaseProvider;
    this.toggleOfferFavouriteUseCaseProvider = toggleOfferFavouriteUseCaseProvider;
    this.getOfferSelectedLocationUseCaseProvider = getOfferSelectedLocationUseCaseProvider;
    this.sendFitnessDataUseCaseProvider = sendFitnessDataUseCaseProvider;
    this.getPreferredCountryForOffersProvider = getPreferredCountryForOffersProvider;
  }

  @Override
  public OfferListViewModel get() {
    // Arguments are evaluated left to right, so fetchOffersUseCaseProvider is asked first and
    // getPreferredCountryForOffersProvider last. If any get() throws, the sources after it are not
    // asked and no view model is made. Each call builds a new OfferListViewModel with new; whether
    // the use cases inside it are shared depends on what each source returns.
    return newInstance(fetchOffersUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), saveOfferSelectedLocationUseCaseProvider.get(), toggleOfferFavouriteUseCaseProvider.get(), getOfferSelectedLocationUseCaseProvider.get(), sendFitnessDataUseCaseProvider.get(), getPreferredCountryForOffersProvider.get());
  }

  public static OfferListViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<FetchOffersUseCase> fetchOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOfferSelectedLocationUseCase> saveOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOfferSelectedLocationUseCase> getOfferSelectedLocationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendFitnessDataUseCase> sendFitnessDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPreferredCountryForOffersUseCase> getPreferredCountryForOffersProvider) {
    // Passes the sources through unchanged; create adds no caching or checks over calling the
    // constructor directly.
    return new OfferListViewModel_Factory(fetchOffersUseCaseProvider, checkForNetworkUseCaseProvider, saveOfferSelectedLocationUseCaseProvider, toggleOfferFavouriteUseCaseProvider, getOfferSelectedLocationUseCaseProvider, sendFitnessDataUseCaseProvider, getPreferredCountryForOffersProvider);
  }

  /**
   * Lets a caller that already holds the seven use cases build the view model without any sources.
   * The parameter order here must match the OfferListViewModel constructor. Because all seven
   * types differ, a mismatch fails to compile rather than wiring in the wrong use case.
   */
  public static OfferListViewModel newInstance(FetchOffersUseCase fetchOffersUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      SaveOfferSelectedLocationUseCase saveOfferSelectedLocationUseCase,
      ToggleOfferFavouriteUseCase toggleOfferFavouriteUseCase,
      GetOfferSelectedLocationUseCase getOfferSelectedLocationUseCase,
      SendFitnessDataUseCase sendFitnessDataUseCase,
      GetPreferredCountryForOffersUseCase getPreferredCountryForOffersUseCase) {
    return new OfferListViewModel(fetchOffersUseCase, checkForNetworkUseCase, saveOfferSelectedLocationUseCase, toggleOfferFavouriteUseCase, getOfferSelectedLocationUseCase, sendFitnessDataUseCase, getPreferredCountryForOffersUseCase);
  }
}
