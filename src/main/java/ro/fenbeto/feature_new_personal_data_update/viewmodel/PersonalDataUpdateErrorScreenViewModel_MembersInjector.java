/*
 * Injects a NoInternetCheckUseCase into the error-screen view model. The provider is kept from
 * construction, and each injectMembers call asks it again, so every injected instance gets
 * whatever the provider yields at that moment.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PersonalDataUpdateErrorScreenViewModel_MembersInjector implements ZoomImageViewZoomVariables<PersonalDataUpdateErrorScreenViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PersonalDataUpdateErrorScreenViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PersonalDataUpdateErrorScreenViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PersonalDataUpdateErrorScreenViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PersonalDataUpdateErrorScreenViewModel instance) {
    // The field assignment is delegated to ComposeViewModel_MembersInjector's static helper
    // instead of being written here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
