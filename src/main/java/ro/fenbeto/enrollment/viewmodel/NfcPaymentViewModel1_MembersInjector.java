/*
 * Fills the injected members of an NfcPaymentViewModel1 after construction. Each injectMembers
 * call asks the stored CapturePresenterstartDocumentVideoRecordingTimer6 for a
 * NoInternetCheckUseCase and passes it to ComposeViewModel_MembersInjector, which sets it on the
 * instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NfcPaymentViewModel1_MembersInjector implements ZoomImageViewZoomVariables<NfcPaymentViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NfcPaymentViewModel1_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<NfcPaymentViewModel1> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NfcPaymentViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(NfcPaymentViewModel1 instance) {
    // The holder is queried on every injection, not once in the constructor, so each view model
    // gets whatever the holder supplies at that time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
