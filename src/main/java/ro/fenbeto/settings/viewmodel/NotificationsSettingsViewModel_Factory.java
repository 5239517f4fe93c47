/*
 * Builds NotificationsSettingsViewModel objects in two steps. First, four use cases taken from
 * their provider fields are passed to the constructor through newInstance. Then a fifth
 * dependency, the no-internet check, is set on the finished object by
 * ComposeViewModel_MembersInjector. The fifth provider is never handed to the constructor. Only
 * get() performs both steps; create and the constructor just store the five providers.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GetAndroidNotificationSettingsUseCase;
import o.GetCachedNotificationFlagsUseCase;
import o.GetWalletProfileUseCase;
import o.NoInternetCheckUseCase;
import domain.UpdateNotificationsFlagsUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsViewModel_Factory implements breakIfDocTypeMissing<NotificationsSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletProfileUseCase> getWalletProfileUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedNotificationFlagsUseCase> getCachedNotificationFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateNotificationsFlagsUseCase> updateNotificationsFlagsUseCaseProvider;
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAndroidNotificationSettingsUseCase> getAndroidNotificationSettingsUseCaseProvider;

  // This provider is held apart from the other four because its value is applied after the object
  // exists, not passed as a constructor argument.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NotificationsSettingsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletProfileUseCase> getWalletProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedNotificationFlagsUseCase> getCachedNotificationFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateNotificationsFlagsUseCase> updateNotificationsFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAndroidNotificationSettingsUseCase> getAndroidNotificationSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getWalletProfileUseCaseProvider = getWalletProfileUseCaseProvider;
    this.getCachedNotificationFlagsUseCaseProvider = getCachedNotificationFlagsUseCaseProvider;
    this.updateNotificationsFlagsUseCaseProvider = updateNotificationsFlagsUseCaseProvider;
    this.getAndroidNotificationSettingsUseCaseProvider = getAndroidNotificationSettingsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public NotificationsSettingsViewModel get() {
    // Four of the five providers are asked for values here, left to right, in the order
    // newInstance declares its parameters.
    NotificationsSettingsViewModel instance = newInstance(getWalletProfileUseCaseProvider.get(), getCachedNotificationFlagsUseCaseProvider.get(), updateNotificationsFlagsUseCaseProvider.get(), getAndroidNotificationSettingsUseCaseProvider.get());
    // Until this line runs, the new instance has no no-internet check. Any code that calls
    // newInstance directly must do this injection itself, for example through
    // NotificationsSettingsViewModel_MembersInjector, or the instance stays without it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  // Only stores the five providers. None of them is called until get() runs, so a null provider
  // shows up there rather than here.
  public static NotificationsSettingsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletProfileUseCase> getWalletProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedNotificationFlagsUseCase> getCachedNotificationFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateNotificationsFlagsUseCase> updateNotificationsFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAndroidNotificationSettingsUseCase> getAndroidNotificationSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NotificationsSettingsViewModel_Factory(getWalletProfileUseCaseProvider, getCachedNotificationFlagsUseCaseProvider, updateNotificationsFlagsUseCaseProvider, getAndroidNotificationSettingsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  // Takes only the four constructor dependencies. The object it returns has not been
  // member-injected, which is why get() adds a separate injection step after calling it.
  public static NotificationsSettingsViewModel newInstance(GetWalletProfileUseCase getWalletProfileUseCase,
      GetCachedNotificationFlagsUseCase getCachedNotificationFlagsUseCase,
      UpdateNotificationsFlagsUseCase updateNotificationsFlagsUseCase,
      GetAndroidNotificationSettingsUseCase getAndroidNotificationSettingsUseCase) {
    return new NotificationsSettingsViewModel(getWalletProfileUseCase, getCachedNotificationFlagsUseCase, updateNotificationsFlagsUseCase, getAndroidNotificationSettingsUseCase);
  }
}
