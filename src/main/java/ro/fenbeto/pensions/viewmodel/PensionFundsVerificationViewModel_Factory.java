/*
 * Creates PensionFundsVerificationViewModel instances. get builds one with the no-argument
 * constructor, then sets its NoInternetCheckUseCase from the stored provider through the same
 * injection routine the list view model uses, so callers receive a fully injected object.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionFundsVerificationViewModel_Factory implements ValueFactory<PensionFundsVerificationViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionFundsVerificationViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionFundsVerificationViewModel get() {
    // Construction comes first because the injection routine needs an existing instance to set the
    // member on.
    PensionFundsVerificationViewModel instance = newInstance();
    // Asks the provider for a fresh value on every get; this factory stores no use case of its
    // own.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionFundsVerificationViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionFundsVerificationViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Creates the view model without injection; callers using it directly must inject the use case
   * themselves.
   */
  public static PensionFundsVerificationViewModel newInstance() {
    return new PensionFundsVerificationViewModel();
  }
}
