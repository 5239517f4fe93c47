/*
 * Builds AliasPaySettingsViewModel from a user-name use case held behind a provider. The provider
 * is read on every get, so each call returns a new view model. create wraps the constructor, and
 * newInstance skips the provider.
 */
package ro.fenbeto.aliaspay.viewmodel;

import core.GetUserNameUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class AliasPaySettingsViewModel_Factory implements breakIfDocTypeMissing<AliasPaySettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserNameUseCase> getUserNameUseCaseProvider;

  public AliasPaySettingsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserNameUseCase> getUserNameUseCaseProvider) {
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
  }

  @Override
  public AliasPaySettingsViewModel get() {
    // The provider is consulted on each call rather than once at construction.
    return newInstance(getUserNameUseCaseProvider.get());
  }

  public static AliasPaySettingsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserNameUseCase> getUserNameUseCaseProvider) {
    return new AliasPaySettingsViewModel_Factory(getUserNameUseCaseProvider);
  }

  public static AliasPaySettingsViewModel newInstance(
      GetUserNameUseCase getUserNameUseCase) {
    return new AliasPaySettingsViewModel(getUserNameUseCase);
  }
}
