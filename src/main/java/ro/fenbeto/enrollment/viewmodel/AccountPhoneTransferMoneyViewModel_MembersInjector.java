/*
 * Injects members into an AccountPhoneTransferMoneyViewModel that has already been built. The
 * injector keeps the provider passed to it. Each injectMembers call fetches a
 * NoInternetCheckUseCase from that provider and passes it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static shortcut for
 * the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class AccountPhoneTransferMoneyViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountPhoneTransferMoneyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountPhoneTransferMoneyViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountPhoneTransferMoneyViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountPhoneTransferMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountPhoneTransferMoneyViewModel instance) {
    // The provider is queried on every injection rather than once at construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
