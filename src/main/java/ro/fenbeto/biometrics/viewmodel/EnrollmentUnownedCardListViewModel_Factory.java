/*
 * Supplies EnrollmentUnownedCardListViewModel instances to Dagger from two stored use-case
 * providers. The constructor and create keep the providers unresolved. get pulls one value from
 * each, the unowned-cards lookup first, and passes both to newInstance, which builds a new view
 * model on every call.
 */
package ro.fenbeto.biometrics.viewmodel;

import dagger.internal.Factory;
import common.GetUnownedCardsUseCase;
import common.MarkEnrollUnownedCardsAsShownUseCase;
import javax.inject.Provider;

public final class EnrollmentUnownedCardListViewModel_Factory implements Factory<EnrollmentUnownedCardListViewModel> {
  private final Provider<GetUnownedCardsUseCase> getUnownedCardsUseCaseProvider;

  private final Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider;

  public EnrollmentUnownedCardListViewModel_Factory(
      Provider<GetUnownedCardsUseCase> getUnownedCardsUseCaseProvider,
      Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider) {
    this.getUnownedCardsUseCaseProvider = getUnownedCardsUseCaseProvider;
    this.markEnrollUnownedCardsAsShownUseCaseProvider = markEnrollUnownedCardsAsShownUseCaseProvider;
  }

  @Override
  public EnrollmentUnownedCardListViewModel get() {
    // Both providers are queried afresh on each call, so two get calls produce two distinct view
    // models.
    return newInstance(getUnownedCardsUseCaseProvider.get(), markEnrollUnownedCardsAsShownUseCaseProvider.get());
  }

  public static EnrollmentUnownedCardListViewModel_Factory create(
      Provider<GetUnownedCardsUseCase> getUnownedCardsUseCaseProvider,
      Provider<MarkEnrollUnownedCardsAsShownUseCase> markEnrollUnownedCardsAsShownUseCaseProvider) {
    return new EnrollmentUnownedCardListViewModel_Factory(getUnownedCardsUseCaseProvider, markEnrollUnownedCardsAsShownUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, without touching any provider.
   */
  public static EnrollmentUnownedCardListViewModel newInstance(
      GetUnownedCardsUseCase getUnownedCardsUseCase,
      MarkEnrollUnownedCardsAsShownUseCase markEnrollUnownedCardsAsShownUseCase) {
    return new EnrollmentUnownedCardListViewModel(getUnownedCardsUseCase, markEnrollUnownedCardsAsShownUseCase);
  }
}
