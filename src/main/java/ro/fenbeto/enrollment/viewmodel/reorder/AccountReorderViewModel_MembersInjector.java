/*
 * Sets the no-internet check use case on an existing AccountReorderViewModel. It reads the
 * provider once per injectMembers call and leaves the assignment to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel.reorder;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountReorderViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountReorderViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountReorderViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns the injector typed only as ZoomImageViewZoomVariables<AccountReorderViewModel>.
   */
  public static ZoomImageViewZoomVariables<AccountReorderViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountReorderViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * The provider is asked again on every call, so injecting the same instance twice may set a
   * different use case object if the provider returns new ones.
   */
  @Override
  public void injectMembers(AccountReorderViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
