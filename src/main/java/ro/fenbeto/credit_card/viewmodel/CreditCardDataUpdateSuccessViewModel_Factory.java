/*
 * Builds CreditCardDataUpdateSuccessViewModel for Dagger from two providers, one for
 * CheckCreditCardCurrentStepUseCase and one for CompareIdDataUseCase. get() reads both and
 * forwards them through newInstance to the view model constructor, and create() makes the factory.
 */
package ro.fenbeto.credit_card.viewmodel;

import common.CheckCreditCardCurrentStepUseCase;
import common.CompareIdDataUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class CreditCardDataUpdateSuccessViewModel_Factory implements Factory<CreditCardDataUpdateSuccessViewModel> {
  private final Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider;

  private final Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider;

  public CreditCardDataUpdateSuccessViewModel_Factory(
      Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider) {
    this.checkCreditCardCurrentStepUseCaseProvider = checkCreditCardCurrentStepUseCaseProvider;
    this.compareIdDataUseCaseProvider = compareIdDataUseCaseProvider;
  }

  @Override
  public CreditCardDataUpdateSuccessViewModel get() {
    // The current-step provider is read before the compare provider, which matches the
    // constructor's parameter order.
    return newInstance(checkCreditCardCurrentStepUseCaseProvider.get(), compareIdDataUseCaseProvider.get());
  }

  public static CreditCardDataUpdateSuccessViewModel_Factory create(
      Provider<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      Provider<CompareIdDataUseCase> compareIdDataUseCaseProvider) {
    return new CreditCardDataUpdateSuccessViewModel_Factory(checkCreditCardCurrentStepUseCaseProvider, compareIdDataUseCaseProvider);
  }

  /**
   * Takes resolved use cases instead of providers. Arguments follow the constructor's order, and
   * because the two types differ, a swapped pair will not compile.
   */
  public static CreditCardDataUpdateSuccessViewModel newInstance(
      CheckCreditCardCurrentStepUseCase checkCreditCardCurrentStepUseCase,
      CompareIdDataUseCase compareIdDataUseCase) {
    return new CreditCardDataUpdateSuccessViewModel(checkCreditCardCurrentStepUseCase, compareIdDataUseCase);
  }
}
