/*
 * Injects the no-internet check use case into a SavingSettingsViewModel that already exists, using
 * the setter in ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.MembersInjector;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingSettingsViewModel_MembersInjector implements MembersInjector<SavingSettingsViewModel> {
  /**
   * Kept as a provider, so the use case is obtained only when injectMembers runs and not when the
   * injector is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SavingSettingsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<SavingSettingsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SavingSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingSettingsViewModel instance) {
    // Reads the provider on every call, so each injected view model gets whatever the provider
    // yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
