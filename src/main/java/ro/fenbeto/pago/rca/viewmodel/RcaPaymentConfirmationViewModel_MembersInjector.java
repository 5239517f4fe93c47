/*
 * Sets the no-internet check on an RcaPaymentConfirmationViewModel that already exists. It keeps
 * one provider, and injectMembers asks it for a value and hands that value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. This is the same step the
 * confirmation factory's get() performs after construction.
 */
package ro.fenbeto.pago.rca.viewmodel;

import shared.CheckForNetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RcaPaymentConfirmationViewModel_MembersInjector implements ZoomImageViewZoomVariables<RcaPaymentConfirmationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public RcaPaymentConfirmationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers depend only on ZoomImageViewZoomVariables and not on
   * this class.
   */
  public static ZoomImageViewZoomVariables<RcaPaymentConfirmationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new RcaPaymentConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RcaPaymentConfirmationViewModel instance) {
    // The provider is asked again on every call, so injecting twice calls get() twice.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
