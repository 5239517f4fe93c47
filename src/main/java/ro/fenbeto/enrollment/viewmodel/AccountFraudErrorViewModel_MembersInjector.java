/*
 * Injects a NoInternetCheckUseCase into an AccountFraudErrorViewModel that already exists. create
 * wraps the given provider, and injectMembers passes the provider's current value to the shared
 * ComposeViewModel_MembersInjector helper. The result matches what
 * AccountFraudErrorViewModel_Factory.get does right after construction.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class AccountFraudErrorViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountFraudErrorViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountFraudErrorViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountFraudErrorViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountFraudErrorViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountFraudErrorViewModel instance) {
    // get() runs on each call rather than once, so injecting the same instance twice sets whatever
    // the provider returns the second time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
