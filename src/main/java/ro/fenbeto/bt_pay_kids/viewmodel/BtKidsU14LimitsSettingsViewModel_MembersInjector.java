/*
 * Injects fields into an already built BtKidsU14LimitsSettingsViewModel. It keeps the
 * NoInternetCheckUseCase provider given at construction, and on each injectMembers call it asks
 * that provider for a fresh value. It then passes the value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which sets the field on the
 * instance.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class BtKidsU14LimitsSettingsViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtKidsU14LimitsSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsU14LimitsSettingsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtKidsU14LimitsSettingsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsU14LimitsSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtKidsU14LimitsSettingsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
