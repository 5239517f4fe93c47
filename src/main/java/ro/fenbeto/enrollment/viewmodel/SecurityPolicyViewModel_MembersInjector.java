/*
 * Sets the injected member of an already constructed SecurityPolicyViewModel. injectMembers takes
 * a NoInternetCheckUseCase from the stored provider and hands it, with the instance, to
 * ComposeViewModel_MembersInjector, so the dependency arrives after construction rather than
 * through the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SecurityPolicyViewModel_MembersInjector implements ZoomImageViewZoomVariables<SecurityPolicyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SecurityPolicyViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a new injector on each call; it only keeps the provider reference and injects nothing
   * until injectMembers runs.
   */
  public static ZoomImageViewZoomVariables<SecurityPolicyViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SecurityPolicyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SecurityPolicyViewModel instance) {
    // The provider is queried on every injection, so whether instances share one
    // NoInternetCheckUseCase depends on that provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
