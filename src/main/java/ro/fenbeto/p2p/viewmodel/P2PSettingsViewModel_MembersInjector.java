/*
 * Injects members into an already constructed P2PSettingsViewModel. It holds one provider of the
 * network check use case and passes its value to the shared ComposeViewModel injector.
 */
package ro.fenbeto.p2p.viewmodel;

import common.CheckForNetworkUseCase;
import dagger.MembersInjector;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PSettingsViewModel_MembersInjector implements MembersInjector<P2PSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public P2PSettingsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<P2PSettingsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new P2PSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(P2PSettingsViewModel instance) {
    // The use case is taken from the provider each time an instance is injected, not when this
    // injector is built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
