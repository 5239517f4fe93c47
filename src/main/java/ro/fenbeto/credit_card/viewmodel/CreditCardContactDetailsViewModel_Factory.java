/*
 * Builds CreditCardContactDetailsViewModel for Dagger from four providers, one for each use case
 * type this file imports. The constructor only stores them. Each get() pulls one value from every
 * provider in a fixed order and passes them to newInstance, which calls the view model
 * constructor. create() is the static way to make the factory, and newInstance is the way to build
 * the view model without providers.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckForNetworkUseCase;
import dagger.internal.Factory;
import domain.GetContactInfoUseCaseImpl;
import shared.ProvideUserStepUseCase;
import domain.Provider;
import shared.StopCreditCardProcessUseCase;

public final class CreditCardContactDetailsViewModel_Factory implements Factory<CreditCardContactDetailsViewModel> {
  /**
   * Typed with GetContactInfoUseCaseImpl, unlike the other three dependencies. Changing this type
   * means changing it in the field, the constructor, create and newInstance alike.
   */
  private final Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider;

  private final Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider;

  private final Provider<StopCreditCardProcessUseCase> stopCreditCardProcessUseCaseProvider;

  public CreditCardContactDetailsViewModel_Factory(
      Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider,
      Provider<StopCreditCardProcessUseCase> stopCreditCardProcessUseCaseProvider) {
    this.getGetContactInfoUseCaseImplProvider = getGetContactInfoUseCaseImplProvider;
    this.checkForNetworkUseCaseImplProvider = checkForNetworkUseCaseImplProvider;
    this.provideUserStepUseCaseProvider = provideUserStepUseCaseProvider;
    this.stopCreditCardProcessUseCaseProvider = stopCreditCardProcessUseCaseProvider;
  }

  @Override
  public CreditCardContactDetailsViewModel get() {
    // The four get() calls run left to right before the view model exists. If any provider throws,
    // no view model is built.
    return newInstance(getGetContactInfoUseCaseImplProvider.get(), checkForNetworkUseCaseImplProvider.get(), provideUserStepUseCaseProvider.get(), stopCreditCardProcessUseCaseProvider.get());
  }

  public static CreditCardContactDetailsViewModel_Factory create(
      Provider<GetContactInfoUseCaseImpl> getGetContactInfoUseCaseImplProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseImplProvider,
      Provider<ProvideUserStepUseCase> provideUserStepUseCaseProvider,
      Provider<StopCreditCardProcessUseCase> stopCreditCardProcessUseCaseProvider) {
    return new CreditCardContactDetailsViewModel_Factory(getGetContactInfoUseCaseImplProvider, checkForNetworkUseCaseImplProvider, provideUserStepUseCaseProvider, stopCreditCardProcessUseCaseProvider);
  }

  /**
   * Argument order matches the view model constructor exactly. Because the four types differ, a
   * swapped argument fails to compile.
   */
  public static CreditCardContactDetailsViewModel newInstance(
      GetContactInfoUseCaseImpl getContactInfoUseCaseImpl,
      CheckForNetworkUseCase checkForNetworkUseCase,
      ProvideUserStepUseCase provideUserStepUseCase,
      StopCreditCardProcessUseCase stopCreditCardProcessUseCase) {
    return new CreditCardContactDetailsViewModel(getContactInfoUseCaseImpl, checkForNetworkUseCase, provideUserStepUseCase, stopCreditCardProcessUseCase);
  }
}
