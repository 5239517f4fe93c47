/*
 * Builds CreditCardIncreaseLimitContactViewModel instances for Dagger's Factory interface from
 * four dependencies: a contact info lookup, a network check, the user step provider and a use case
 * that stops the increase-limit process. Providers are held from construction and resolved only
 * inside get(), once each per call, before newInstance calls the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel.contract;

import javax.inject.Provider;
import domain.GetContactInfoUseCaseImpl;
import domain.CheckForNetworkUseCase;
import shared.ProvideUserStepUseCase;
import o.StopCreditCardIncreaseLimitProcessUseCase;
import dagger.internal.Factory;

public final class CreditCardIncreaseLimitContactViewModel_Factory implements Factory<CreditCardIncreaseLimitContactViewModel> {
  /**
   * Typed to the concrete GetContactInfoUseCaseImpl class rather than an interface, so the binding
   * must supply that class or a subclass of it.
   */
  private final Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider;

  /**
   * This CheckForNetworkUseCase comes from the domain package. It is a different type from the
   * shared-package one used by the personal data factory, so a binding for one does not satisfy
   * the other.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider;

  private final Provider<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider;

  private final Provider<StopCreditCardIncreaseLimitProcessUseCase> stopCreditCardIncreaseLimitProcessUseCaseProvider;

  public CreditCardIncreaseLimitContactViewModel_Factory(
      Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider,
      Provider<StopCreditCardIncreaseLimitProcessUseCase> stopCreditCardIncreaseLimitProcessUseCaseProvider) {
    this.getGetContactInfoUseCaseImplProvider = getGetContactInfoUseCaseImplProvider;
    this.checkForNetworkUseCaseImplProvider = checkForNetworkUseCaseImplProvider;
    this.provideUserStepUseCaseCreditCardProvider = provideUserStepUseCaseCreditCardProvider;
    this.stopCreditCardIncreaseLimitProcessUseCaseProvider = stopCreditCardIncreaseLimitProcessUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitContactViewModel get() {
    // Arguments resolve left to right. A provider that throws ends the call with no view model,
    // after the earlier providers have already run.
    return newInstance(getGetContactInfoUseCaseImplProvider.get(), checkForNetworkUseCaseImplProvider.get(), provideUserStepUseCaseCreditCardProvider.get(), stopCreditCardIncreaseLimitProcessUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitContactViewModel_Factory create(
      Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider,
      Provider<StopCreditCardIncreaseLimitProcessUseCase> stopCreditCardIncreaseLimitProcessUseCaseProvider) {
    return new CreditCardIncreaseLimitContactViewModel_Factory(getGetContactInfoUseCaseImplProvider, checkForNetworkUseCaseImplProvider, provideUserStepUseCaseCreditCardProvider, stopCreditCardIncreaseLimitProcessUseCaseProvider);
  }

  public static CreditCardIncreaseLimitContactViewModel newInstance(
      GetContactInfoUseCaseImpl getContactInfoUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      ProvideUserStepUseCase provideUserStepUseCase,
      StopCreditCardIncreaseLimitProcessUseCase stopCreditCardIncreaseLimitProcessUseCase) {
    return new CreditCardIncreaseLimitContactViewModel(getContactInfoUseCase, checkForNetworkUseCase, provideUserStepUseCase, stopCreditCardIncreaseLimitProcessUseCase);
  }
}
