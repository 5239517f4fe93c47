/*
 * Performs member injection on an AccountsTabViewModel that already exists. injectMembers resolves
 * noInternetCheckUseCaseProvider once per call and hands the result to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, the same step
 * AccountsTabViewModel_Factory.get() runs after construction.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsTabViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountsTabViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AccountsTabViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountsTabViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsTabViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * Calling this again on the same instance resolves the provider again and passes the new value
   * in.
   */
  @Override
  public void injectMembers(AccountsTabViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
