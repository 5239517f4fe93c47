/*
 * Sets the no-internet check on an already constructed OpenBankingConsentViewModel. The injector
 * keeps one provider, and each injectMembers call takes a NoInternetCheckUseCase from it and
 * passes it, with the instance, to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.ZoomImageViewZoomVariables;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import app.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpenBankingConsentViewModel_MembersInjector implements ZoomImageViewZoomVariables<OpenBankingConsentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpenBankingConsentViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<OpenBankingConsentViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpenBankingConsentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenBankingConsentViewModel instance) {
    // The provider is queried on every call rather than once in the constructor, so each instance
    // receives whatever the provider yields at injection time. The instance must already exist,
    // because this only sets members.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
