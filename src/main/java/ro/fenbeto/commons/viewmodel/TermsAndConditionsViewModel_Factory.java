/*
 * Builds TermsAndConditionsViewModel objects. The accept-terms use case goes into the constructor,
 * and the no-internet-check use case is set afterwards through the shared
 * ComposeViewModel_MembersInjector helper. create wraps the two providers, get asks each provider
 * for one value per call, and newInstance is the bare constructor call that get reuses.
 */
package ro.fenbeto.commons.viewmodel;

import core.AcceptTermsAndConditionsUseCase;
import shared.NoInternetCheckUseCase;
import shared.ObjectFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TermsAndConditionsViewModel_Factory implements ObjectFactory<TermsAndConditionsViewModel> {
  /**
   * Providers are kept instead of values, so each get() call asks them again rather than reusing
   * what existed when the factory was made.
   */
  private final ValueProvider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TermsAndConditionsViewModel_Factory(
      ValueProvider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.acceptTermsAndConditionsUseCaseProvider = acceptTermsAndConditionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    TermsAndConditionsViewModel instance =
        newInstance(acceptTermsAndConditionsUseCaseProvider.get());
    // Runs after construction because it writes into the built instance; without it the inherited
    // no-internet-check field is left unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TermsAndConditionsViewModel_Factory create(
      ValueProvider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TermsAndConditionsViewModel_Factory(acceptTermsAndConditionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static TermsAndConditionsViewModel newInstance(
      AcceptTermsAndConditionsUseCase acceptTermsAndConditionsUseCase) {
    return new TermsAndConditionsViewModel(acceptTermsAndConditionsUseCase);
  }
}
