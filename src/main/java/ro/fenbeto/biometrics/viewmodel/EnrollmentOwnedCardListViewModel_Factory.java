/*
 * Supplies EnrollmentOwnedCardListViewModel instances to Dagger from four stored use-case
 * providers. Construction via the constructor or create keeps only the providers. Each get call
 * resolves all four in a fixed order and passes the results to newInstance, which builds a
 * separate view model.
 */
package ro.fenbeto.biometrics.viewmodel;

import o.CheckForUnownedCardsUseCase;
import dagger.internal.Factory;
import o.GetOwnedCardsUseCase;
import o.Enroll3DSecureUseCase;
import o.MarkEnrollOwnedCardsAsShownUseCase;
import javax.inject.Provider;

public final class EnrollmentOwnedCardListViewModel_Factory implements Factory<EnrollmentOwnedCardListViewModel> {
  private final Provider<GetOwnedCardsUseCase> getOwnedCardsUseCaseProvider;

  /**
   * Yields the Enroll3DSecureUseCase that goes in as the view model's second constructor argument.
   */
  private final Provider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider;

  private final Provider<CheckForUnownedCardsUseCase> checkForUnownedCardsUseCaseProvider;

  private final Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model constructor parameters; nothing is
   * resolved yet, so a null provider would fail only at get.
   */
  public EnrollmentOwnedCardListViewModel_Factory(
      Provider<GetOwnedCardsUseCase> getOwnedCardsUseCaseProvider,
      Provider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider,
      Provider<CheckForUnownedCardsUseCase> checkForUnownedCardsUseCaseProvider,
      Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider) {
    this.getOwnedCardsUseCaseProvider = getOwnedCardsUseCaseProvider;
    this.enrollCard3DSecureUseCaseProvider = enrollCard3DSecureUseCaseProvider;
    this.checkForUnownedCardsUseCaseProvider = checkForUnownedCardsUseCaseProvider;
    this.markEnrollOwnedCardsAsShownUseCaseProvider = markEnrollOwnedCardsAsShownUseCaseProvider;
  }

  @Override
  public EnrollmentOwnedCardListViewModel get() {
    // The four get calls run left to right: owned cards first, then the 3-D Secure enrollment, the
    // unowned-cards check and finally the mark-as-shown use case, all for the one new view model.
    return newInstance(getOwnedCardsUseCaseProvider.get(), enrollCard3DSecureUseCaseProvider.get(), checkForUnownedCardsUseCaseProvider.get(), markEnrollOwnedCardsAsShownUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a factory wrapping exactly the providers
   * given.
   */
  public static EnrollmentOwnedCardListViewModel_Factory create(
      Provider<GetOwnedCardsUseCase> getOwnedCardsUseCaseProvider,
      Provider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider,
      Provider<CheckForUnownedCardsUseCase> checkForUnownedCardsUseCaseProvider,
      Provider<MarkEnrollOwnedCardsAsShownUseCase> markEnrollOwnedCardsAsShownUseCaseProvider) {
    return new EnrollmentOwnedCardListViewModel_Factory(getOwnedCardsUseCaseProvider, enrollCard3DSecureUseCaseProvider, checkForUnownedCardsUseCaseProvider, markEnrollOwnedCardsAsShownUseCaseProvider);
  }

  /**
   * Builds the view model from ready use cases with no provider lookup, passing them through in
   * parameter order.
   */
  public static EnrollmentOwnedCardListViewModel newInstance(
      GetOwnedCardsUseCase getOwnedCardsUseCase, Enroll3DSecureUseCase enrollCard3DSecureUseCase,
      CheckForUnownedCardsUseCase checkForUnownedCardsUseCase,
      MarkEnrollOwnedCardsAsShownUseCase markEnrollOwnedCardsAsShownUseCase) {
    return new EnrollmentOwnedCardListViewModel(getOwnedCardsUseCase, enrollCard3DSecureUseCase, checkForUnownedCardsUseCase, markEnrollOwnedCardsAsShownUseCase);
  }
}
