/*
 * Injects the network-check use case into an existing AllTransfersViewModel1. create wraps a
 * provider, and each injectMembers call asks that provider for a value and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckForNetworkUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllTransfersViewModel1_MembersInjector implements ZoomImageViewZoomVariables<AllTransfersViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AllTransfersViewModel1_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AllTransfersViewModel1> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AllTransfersViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AllTransfersViewModel1 instance) {
    // Calls get on every injection rather than caching the value, so whether instances are shared
    // depends on what the provider returns.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
