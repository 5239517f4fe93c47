/*
 * Sets the no-internet check on an already-built NotificationsSettingsViewModel by passing the
 * provider's value to ComposeViewModel_MembersInjector. This is the same step that
 * NotificationsSettingsViewModel_Factory.get performs after construction, so instances built
 * another way can get this dependency here.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsViewModel_MembersInjector implements ZoomImageViewZoomVariables<NotificationsSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NotificationsSettingsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  // Returns the injector under its interface type, so callers depend only on injectMembers.
  public static ZoomImageViewZoomVariables<NotificationsSettingsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NotificationsSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsViewModel instance) {
    // The provider is asked for a value on every call. Injecting the same instance twice replaces
    // the earlier value with whatever the provider returns the second time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
