/*
 * Sets the network-check dependency on an FxCurrenciesViewModel that has already been built.
 * create wraps a provider in a new injector. injectMembers then gets a NetworkCheckUseCase from
 * that provider and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.NetworkCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxCurrenciesViewModel_MembersInjector implements ZoomImageViewZoomVariables<FxCurrenciesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxCurrenciesViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FxCurrenciesViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxCurrenciesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxCurrenciesViewModel instance) {
    // The provider is queried again on every call. The injection FxCurrenciesViewModel_Factory.get
    // performs is done there directly, so it does not go through this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }

}
