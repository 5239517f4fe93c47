/*
 * Builds CreditCardWelcomeViewModel instances for Dagger's Factory interface from three use cases:
 * the header description, the metal card info and the current credit card step. The constructor
 * and create only store the Providers. Each time get() is called, it resolves all three in that
 * order and passes the results to newInstance, which calls the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CreditCardCurrentStepUseCase;
import javax.inject.Provider;
import o.GetHeaderDescriptionUseCase;
import o.GetMetalCardInfoUseCase;
import dagger.internal.Factory;

public final class CreditCardWelcomeViewModel_Factory implements Factory<CreditCardWelcomeViewModel> {
  private final Provider<GetHeaderDescriptionUseCase> getHeaderDescriptionUseCaseProvider;

  private final Provider<GetMetalCardInfoUseCase> getMetalCardInfoUseCaseProvider;

  private final Provider<CreditCardCurrentStepUseCase> getCreditCardCurrentStepUseCaseProvider;

  public CreditCardWelcomeViewModel_Factory(
      Provider<GetHeaderDescriptionUseCase> getHeaderDescriptionUseCaseProvider,
      Provider<GetMetalCardInfoUseCase> getMetalCardInfoUseCaseProvider,
      Provider<CreditCardCurrentStepUseCase> getCreditCardCurrentStepUseCaseProvider) {
    this.getHeaderDescriptionUseCaseProvider = getHeaderDescriptionUseCaseProvider;
    this.getMetalCardInfoUseCaseProvider = getMetalCardInfoUseCaseProvider;
    this.getCreditCardCurrentStepUseCaseProvider = getCreditCardCurrentStepUseCaseProvider;
  }

  @Override
  public CreditCardWelcomeViewModel get() {
    // Every call yields a new view model. An exception from any provider propagates and stops
    // construction before the later providers are asked.
    return newInstance(getHeaderDescriptionUseCaseProvider.get(), getMetalCardInfoUseCaseProvider.get(), getCreditCardCurrentStepUseCaseProvider.get());
  }

  public static CreditCardWelcomeViewModel_Factory create(
      Provider<GetHeaderDescriptionUseCase> getHeaderDescriptionUseCaseProvider,
      Provider<GetMetalCardInfoUseCase> getMetalCardInfoUseCaseProvider,
      Provider<CreditCardCurrentStepUseCase> getCreditCardCurrentStepUseCaseProvider) {
    return new CreditCardWelcomeViewModel_Factory(getHeaderDescriptionUseCaseProvider, getMetalCardInfoUseCaseProvider, getCreditCardCurrentStepUseCaseProvider);
  }

  /**
   * Can be called directly with existing instances, bypassing the providers and their resolution
   * entirely.
   */
  public static CreditCardWelcomeViewModel newInstance(
      GetHeaderDescriptionUseCase getHeaderDescriptionUseCase,
      GetMetalCardInfoUseCase getMetalCardInfoUseCase,
      CreditCardCurrentStepUseCase getCreditCardCurrentStepUseCase) {
    return new CreditCardWelcomeViewModel(getHeaderDescriptionUseCase, getMetalCardInfoUseCase, getCreditCardCurrentStepUseCase);
  }
}
