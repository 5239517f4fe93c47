/*
 * Builds PinSetupInfoViewModel instances: get() creates a bare instance with newInstance(), then
 * sets its NoInternetCheckUseCase through the shared ComposeViewModel injector before returning
 * it.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupInfoViewModel_Factory implements ValueFactory<PinSetupInfoViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupInfoViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupInfoViewModel get() {
    // The instance must exist before injection; callers that use newInstance() alone get a view
    // model whose use case has not been set.
    PinSetupInfoViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PinSetupInfoViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupInfoViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static PinSetupInfoViewModel newInstance() {
    return new PinSetupInfoViewModel();
  }
}
