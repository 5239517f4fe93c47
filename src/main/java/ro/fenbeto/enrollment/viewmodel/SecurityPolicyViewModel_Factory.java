/*
 * Builds SecurityPolicyViewModel instances in two steps. get draws a CheckSecureLockScreenUseCase
 * for the constructor through newInstance, then sets a NoInternetCheckUseCase on the new object
 * through ComposeViewModel_MembersInjector. Both providers are read on each get, and newInstance
 * always uses new, so every call yields a separate view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import core.CheckSecureLockScreenUseCase;
import shared.NoInternetCheckUseCase;

public final class SecurityPolicyViewModel_Factory implements breakIfDocTypeMissing<SecurityPolicyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SecurityPolicyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SecurityPolicyViewModel get() {
    // The object has to exist before member injection can set it, so constructor injection comes
    // first. The no-internet use case is not a constructor argument.
    SecurityPolicyViewModel instance = newInstance(checkSecureLockScreenUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SecurityPolicyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SecurityPolicyViewModel_Factory(checkSecureLockScreenUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from a given use case without any providers; get goes
   * through here.
   */
  public static SecurityPolicyViewModel newInstance(CheckSecureLockScreenUseCase checkSecureLockScreenUseCase) {
    return new SecurityPolicyViewModel(checkSecureLockScreenUseCase);
  }
}
