/*
 * Creates SettingsThemeSelectionViewModel objects in two steps. The theme-saving use case goes
 * through the constructor, and the no-internet check use case is set afterwards through
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import shared.SaveAppThemeUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsThemeSelectionViewModel_Factory implements breakIfDocTypeMissing<SettingsThemeSelectionViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveAppThemeUseCase> saveAppThemeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsThemeSelectionViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAppThemeUseCase> saveAppThemeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.saveAppThemeUseCaseProvider = saveAppThemeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SettingsThemeSelectionViewModel get() {
    SettingsThemeSelectionViewModel instance = newInstance(saveAppThemeUseCaseProvider.get());
    // Injection has to follow construction because it needs the instance. A view model from
    // newInstance alone lacks the no-internet check use case until this step runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SettingsThemeSelectionViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAppThemeUseCase> saveAppThemeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsThemeSelectionViewModel_Factory(saveAppThemeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SettingsThemeSelectionViewModel newInstance(
      SaveAppThemeUseCase saveAppThemeUseCase) {
    // Only the constructor argument is supplied here and no member injection is done; get() is the
    // path that adds NoInternetCheckUseCase.
    return new SettingsThemeSelectionViewModel(saveAppThemeUseCase);
  }
}
