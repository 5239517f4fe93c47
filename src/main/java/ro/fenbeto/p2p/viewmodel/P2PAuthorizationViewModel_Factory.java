/*
 * Builds P2PAuthorizationViewModel instances from providers of GetP2PAuthorizationUrlUseCase and
 * GetP2PThreeDSecureStatusUseCase, which are stored at construction. Each get asks both providers
 * for a value and passes the values, in that order, to newInstance, which calls the view model
 * constructor. No member injection follows construction here, unlike the transfer-details factory.
 */
package ro.fenbeto.p2p.viewmodel;

import common.GetP2PAuthorizationUrlUseCase;
import common.GetP2PThreeDSecureStatusUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class P2PAuthorizationViewModel_Factory implements breakIfDocTypeMissing<P2PAuthorizationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PAuthorizationUrlUseCase> getP2PAuthorizationUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PThreeDSecureStatusUseCase> getP2PThreeDSecureStatusUseCaseProvider;

  public P2PAuthorizationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PAuthorizationUrlUseCase> getP2PAuthorizationUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PThreeDSecureStatusUseCase> getP2PThreeDSecureStatusUseCaseProvider) {
    this.getP2PAuthorizationUrlUseCaseProvider = getP2PAuthorizationUrlUseCaseProvider;
    this.getP2PThreeDSecureStatusUseCaseProvider = getP2PThreeDSecureStatusUseCaseProvider;
  }

  @Override
  public P2PAuthorizationViewModel get() {
    // Both providers are queried on every call in argument order, so the view model receives
    // whatever the providers return each time.
    return newInstance(getP2PAuthorizationUrlUseCaseProvider.get(), getP2PThreeDSecureStatusUseCaseProvider.get());
  }

  public static P2PAuthorizationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PAuthorizationUrlUseCase> getP2PAuthorizationUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PThreeDSecureStatusUseCase> getP2PThreeDSecureStatusUseCaseProvider) {
    return new P2PAuthorizationViewModel_Factory(getP2PAuthorizationUrlUseCaseProvider, getP2PThreeDSecureStatusUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without providers; the
   * argument order must match the constructor.
   */
  public static P2PAuthorizationViewModel newInstance(
      GetP2PAuthorizationUrlUseCase getP2PAuthorizationUrlUseCase,
      GetP2PThreeDSecureStatusUseCase getP2PThreeDSecureStatusUseCase) {
    return new P2PAuthorizationViewModel(getP2PAuthorizationUrlUseCase, getP2PThreeDSecureStatusUseCase);
  }
}
