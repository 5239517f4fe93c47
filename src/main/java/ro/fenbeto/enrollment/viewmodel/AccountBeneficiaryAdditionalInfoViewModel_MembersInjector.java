/*
 * Fills injected members of the view model after it is constructed. The injector keeps a provider
 * of CheckForNetworkUseCase, and each injectMembers call reads a value from it and passes it, with
 * the instance, to the setter in ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckForNetworkUseCase;

public final class AccountBeneficiaryAdditionalInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountBeneficiaryAdditionalInfoViewModel> {
  /**
   * The provider is kept rather than its value, so each injection reads it again at that time.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AccountBeneficiaryAdditionalInfoViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector on every call.
   */
  public static ZoomImageViewZoomVariables<AccountBeneficiaryAdditionalInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountBeneficiaryAdditionalInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountBeneficiaryAdditionalInfoViewModel instance) {
    // The field setter lives in the shared ComposeViewModel_MembersInjector, so the same injection
    // logic serves this view model.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
