/*
 * Fills the NoInternetCheckUseCase member of an already constructed
 * P2PSettingsChooseCardViewModel, taking the value from a provider and setting it through
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import common.NoInternetCheckUseCase;
import dagger.MembersInjector;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PSettingsChooseCardViewModel_MembersInjector implements MembersInjector<P2PSettingsChooseCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2PSettingsChooseCardViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<P2PSettingsChooseCardViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2PSettingsChooseCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(P2PSettingsChooseCardViewModel instance) {
    // The provider is asked again on each injectMembers call, so whether instances share one use
    // case depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
  }
}
