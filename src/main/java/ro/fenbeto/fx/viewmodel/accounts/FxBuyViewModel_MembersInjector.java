/*
 * Fills in the network-check dependency of an FxBuyViewModel that already exists. create wraps a
 * provider in a new injector, and injectMembers asks that provider for a NetworkCheckUseCase and
 * hands it, with the instance, to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.NetworkCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxBuyViewModel_MembersInjector implements ZoomImageViewZoomVariables<FxBuyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxBuyViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FxBuyViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxBuyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxBuyViewModel instance) {
    // The provider is asked on every injection, so whether two view models share one use case
    // depends on how the provider is bound.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }

}
