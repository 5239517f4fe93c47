/*
 * Builds RcaOfferListViewModel objects for callers that only know the ObjectProvider interface.
 * Each call to get or provideViewModel reads one value from each of the four providers and hands
 * them, in a fixed order, to the static createViewModel, which calls the view model constructor.
 * Nothing is cached, so every call constructs a new view model. The static create method is only a
 * shortcut for the constructor.
 */
package o;

import app.pago.rca.ui.rcaOffers.RcaOfferListViewModel;

import java.util.concurrent.Executor;

/** Factory for {@link RcaOfferListViewModel} instances. */
public final class RcaOffersPageViewModel implements ObjectProvider {
  private final Provider<Executor> executorProvider;

  private final Provider<SelectedTab> selectedTabProvider;

  private final Provider<InitialOfferRequestModel> initialOfferRequestModelProvider;

  private final Provider<OfferCalendar> calendarProvider;

  public RcaOffersPageViewModel(
      Provider<Executor> executorProvider,
      Provider<SelectedTab> selectedTabProvider,
      Provider<InitialOfferRequestModel> initialOfferRequestModelProvider,
      Provider<OfferCalendar> calendarProvider) {
    this.executorProvider = executorProvider;
    this.selectedTabProvider = selectedTabProvider;
    this.initialOfferRequestModelProvider = initialOfferRequestModelProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public Object get() {
    // The result is typed Object here, so callers using ObjectProvider must cast it back to
    // RcaOfferListViewModel.
    return provideViewModel();
  }

  public RcaOfferListViewModel provideViewModel() {
    // The providers are queried again on every call, and the argument order must match
    // createViewModel's parameter order: executor, selected tab, initial request model, calendar.
    return createViewModel(
        executorProvider.get(),
        selectedTabProvider.get(),
        initialOfferRequestModelProvider.get(),
        calendarProvider.get());
  }

  public static RcaOffersPageViewModel create(
      Provider<Executor> executorProvider,
      Provider<SelectedTab> selectedTabProvider,
      Provider<InitialOfferRequestModel> initialOfferRequestModelProvider,
      Provider<OfferCalendar> calendarProvider) {
    return new RcaOffersPageViewModel(
        executorProvider, selectedTabProvider, initialOfferRequestModelProvider, calendarProvider);
  }

  public static RcaOfferListViewModel createViewModel(
      Executor executor,
      SelectedTab selectedTab,
      InitialOfferRequestModel initialOfferRequestModel,
      OfferCalendar calendar) {
    return new RcaOfferListViewModel(executor, selectedTab, initialOfferRequestModel, calendar);
  }
}
