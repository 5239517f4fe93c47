/*
 * Injects a NoInternetCheckUseCase into an AccountExternalPaymentErrorViewModel that has already
 * been constructed. The static create method wraps a provider. Each injectMembers call then asks
 * that provider for a value and passes it, with the instance, to the shared
 * ComposeViewModel_MembersInjector helper.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class AccountExternalPaymentErrorViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountExternalPaymentErrorViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountExternalPaymentErrorViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountExternalPaymentErrorViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountExternalPaymentErrorViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountExternalPaymentErrorViewModel instance) {
    // The provider is queried on every call, so the view model gets whatever the provider returns
    // at that moment; the provider must not be null, or get() fails here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
