/*
 * Builds CreditCardAgreementsViewModel for Dagger from providers of
 * GetCreditCardAnafDocumentsUrlUseCase and ProvideUserStepUseCase. get() resolves both on each
 * call and hands them to newInstance(), which passes them to the constructor in the same order.
 */
package ro.fenbeto.credit_card.viewmodel;

import dagger.internal.Factory;
import domain.GetCreditCardAnafDocumentsUrlUseCase;
import domain.Provider;
import shared.ProvideUserStepUseCase;

public final class CreditCardAgreementsViewModel_Factory implements Factory<CreditCardAgreementsViewModel> {
  private final Provider<GetCreditCardAnafDocumentsUrlUseCase> getCreditCardAnafDocumentsUrlUseCaseProvider;

  private final Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider;

  public CreditCardAgreementsViewModel_Factory(
      Provider<GetCreditCardAnafDocumentsUrlUseCase> getCreditCardAnafDocumentsUrlUseCaseProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider) {
    this.getCreditCardAnafDocumentsUrlUseCaseProvider = getCreditCardAnafDocumentsUrlUseCaseProvider;
    this.provideUserStepUseCaseProvider = provideUserStepUseCaseProvider;
  }

  @Override
  public CreditCardAgreementsViewModel get() {
    // Both providers are asked anew for each view model, so whether use case objects are shared
    // between view models depends on their bindings, not on this factory.
    return newInstance(getCreditCardAnafDocumentsUrlUseCaseProvider.get(), provideUserStepUseCaseProvider.get());
  }

  public static CreditCardAgreementsViewModel_Factory create(
      Provider<GetCreditCardAnafDocumentsUrlUseCase> getCreditCardAnafDocumentsUrlUseCaseProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider) {
    return new CreditCardAgreementsViewModel_Factory(getCreditCardAnafDocumentsUrlUseCaseProvider, provideUserStepUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both use cases can build the view model without
   * providers.
   */
  public static CreditCardAgreementsViewModel newInstance(
      GetCreditCardAnafDocumentsUrlUseCase getCreditCardAnafDocumentsUrlUseCase,
      ProvideUserStepUseCase provideUserStepUseCase) {
    return new CreditCardAgreementsViewModel(getCreditCardAnafDocumentsUrlUseCase, provideUserStepUseCase);
  }
}
