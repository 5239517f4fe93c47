/*
 * Builds StartDateErrorHandler objects through ObjectProvider.get. provideHandler reads the first
 * four providers at call time but passes the fifth, the String provider, unresolved, so the
 * handler receives the provider itself and can read it whenever it needs to. createHandler takes
 * the request model and calendar as Object and casts them, so a value of the wrong type fails
 * there with a ClassCastException. The two SavedOffersList providers are kept separately and
 * passed on in the order they were given.
 */
package o;

/** Factory for {@link StartDateErrorHandler} instances. */
public final class RcaOffersSavedCalendarIntroProvider
    implements ObjectProvider {
  private final Provider<SavedOffersList> savedOffersListProvider;

  private final Provider<SavedOffersList> savedOffersListProvider1;

  private final Provider<OfferRequestModel> offerRequestModelProvider;

  private final Provider<RcaOffersSavedCalendar> savedCalendarProvider;

  /**
   * Stored as a provider and never resolved in this class; resolving it is left to the handler
   * that receives it.
   */
  private final Provider<String> introProvider;

  public RcaOffersSavedCalendarIntroProvider(
      Provider<SavedOffersList> savedOffersListProvider,
      Provider<SavedOffersList> savedOffersListProvider1,
      Provider<OfferRequestModel> offerRequestModelProvider,
      Provider<RcaOffersSavedCalendar> savedCalendarProvider,
      Provider<String> introProvider) {
    this.savedOffersListProvider = savedOffersListProvider;
    this.savedOffersListProvider1 = savedOffersListProvider1;
    this.offerRequestModelProvider = offerRequestModelProvider;
    this.savedCalendarProvider = savedCalendarProvider;
    this.introProvider = introProvider;
  }

  @Override
  public Object get() {
    return provideHandler();
  }

  public StartDateErrorHandler provideHandler() {
    // A new handler is constructed on every call. The last argument is the provider object, not a
    // String taken from it.
    return createHandler(
        savedOffersListProvider.get(),
        savedOffersListProvider1.get(),
        offerRequestModelProvider.get(),
        savedCalendarProvider.get(),
        introProvider);
  }

  public static RcaOffersSavedCalendarIntroProvider create(
      Provider<SavedOffersList> savedOffersListProvider,
      Provider<SavedOffersList> savedOffersListProvider1,
      Provider<OfferRequestModel> offerRequestModelProvider,
      Provider<RcaOffersSavedCalendar> savedCalendarProvider,
      Provider<String> introProvider) {
    return new RcaOffersSavedCalendarIntroProvider(
        savedOffersListProvider,
        savedOffersListProvider1,
        offerRequestModelProvider,
        savedCalendarProvider,
        introProvider);
  }

  /**
   * A null passes these casts unchanged. Any other object that is not an OfferRequestModel or
   * RcaOffersSavedCalendar throws at the cast.
   */
  public static StartDateErrorHandler createHandler(
      SavedOffersList savedOffersList,
      SavedOffersList savedOffersList1,
      Object offerRequestModel,
      Object calendar,
      Provider<String> introProvider) {
    return new StartDateErrorHandler(
        savedOffersList,
        savedOffersList1,
        (OfferRequestModel) offerRequestModel,
        (RcaOffersSavedCalendar) calendar,
        introProvider);
  }
}
