/*
 * Builds CardReadyViewModel for Dagger from providers of CheckForNetworkUseCase,
 * GetCardDetailsUseCase, GetMatrixHceCardUseCase and CheckCCInsuranceEligibilityUseCase. The
 * providers are stored when the factory is made and resolved only inside get(), so nothing is
 * built until a view model is requested. Each get() then resolves all four and forwards them
 * through newInstance() to the constructor in a fixed order.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckCCInsuranceEligibilityUseCase;
import domain.CheckForNetworkUseCase;
import dagger.internal.Factory;
import domain.GetCardDetailsUseCase;
import common.GetMatrixHceCardUseCase;
import domain.Provider;

public final class CardReadyViewModel_Factory implements Factory<CardReadyViewModel> {
  /**
   * Each provider field keeps one dependency source for the factory's lifetime; the factory never
   * caches what the providers return.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final Provider<CheckCCInsuranceEligibilityUseCase> checkCCInsuranceEligibilityUseCaseProvider;

  public CardReadyViewModel_Factory(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      Provider<CheckCCInsuranceEligibilityUseCase> checkCCInsuranceEligibilityUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.checkCCInsuranceEligibilityUseCaseProvider = checkCCInsuranceEligibilityUseCaseProvider;
  }

  @Override
  public CardReadyViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order. If one
    // throws, the later ones are never called and no view model is made.
    return newInstance(checkForNetworkUseCaseProvider.get(), getCardDetailsUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), checkCCInsuranceEligibilityUseCaseProvider.get());
  }

  public static CardReadyViewModel_Factory create(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      Provider<CheckCCInsuranceEligibilityUseCase> checkCCInsuranceEligibilityUseCaseProvider) {
    return new CardReadyViewModel_Factory(checkForNetworkUseCaseProvider, getCardDetailsUseCaseProvider, getMatrixHceCardUseCaseProvider, checkCCInsuranceEligibilityUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor. All four types differ, so a swapped argument fails to
   * compile rather than passing the wrong use case.
   */
  public static CardReadyViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase,
      GetCardDetailsUseCase getCardDetailsUseCase, GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      CheckCCInsuranceEligibilityUseCase checkCCInsuranceEligibilityUseCase) {
    return new CardReadyViewModel(checkForNetworkUseCase, getCardDetailsUseCase, getMatrixHceCardUseCase, checkCCInsuranceEligibilityUseCase);
  }
}
