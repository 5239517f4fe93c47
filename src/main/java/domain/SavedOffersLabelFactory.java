/*
 * Supplier that builds a new SavedOffersLabel on each get call from five providers: executor,
 * request model, initial offer request model, selected tab and calendar. The providers are stored
 * at construction and queried only inside get, so each label receives whatever the providers
 * return at that moment. create wraps the constructor, and newInstance builds a label directly
 * from values already resolved.
 */
package domain;

import java.util.concurrent.Executor;

public final class SavedOffersLabelFactory implements Supplier {
  private final Provider<Executor> executorProvider;

  private final Provider<RequestModel> requestModelProvider;

  private final Provider<InitialOfferRequestModel> initialOfferRequestModelProvider;

  private final Provider<SelectedTab> selectedTabProvider;

  private final Provider<Calendar> calendarProvider;

  public SavedOffersLabelFactory(Provider<Executor> executorProvider, Provider<RequestModel> requestModelProvider, Provider<InitialOfferRequestModel> initialOfferRequestModelProvider, Provider<SelectedTab> selectedTabProvider, Provider<Calendar> calendarProvider) {
    this.executorProvider = executorProvider;
    this.requestModelProvider = requestModelProvider;
    this.initialOfferRequestModelProvider = initialOfferRequestModelProvider;
    this.selectedTabProvider = selectedTabProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public SavedOffersLabel get() {
    // Each provider is called once per get, in constructor argument order, and the results go
    // straight to newInstance.
    return newInstance(executorProvider.get(), requestModelProvider.get(), initialOfferRequestModelProvider.get(), selectedTabProvider.get(), calendarProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; it stores the providers without calling any of
   * them.
   */
  public static SavedOffersLabelFactory create(Provider<Executor> executorProvider,
      Provider<RequestModel> requestModelProvider,
      Provider<InitialOfferRequestModel> initialOfferRequestModelProvider,
      Provider<SelectedTab> selectedTabProvider, Provider<Calendar> calendarProvider) {
    return new SavedOffersLabelFactory(executorProvider, requestModelProvider, initialOfferRequestModelProvider, selectedTabProvider, calendarProvider);
  }

  /**
   * Bypasses the providers entirely: the caller passes each dependency in the order
   * SavedOffersLabel takes them.
   */
  public static SavedOffersLabel newInstance(Executor executor, RequestModel requestModel,
      InitialOfferRequestModel initialOfferRequestModel, SelectedTab selectedTab,
      Calendar calendar) {
    return new SavedOffersLabel(executor, requestModel, initialOfferRequestModel, selectedTab, calendar);
  }
}
