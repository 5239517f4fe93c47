/*
 * Injects a NoInternetCheckUseCase into a PensionFundsVerificationViewModel that has already been
 * built. The injector keeps the provider it was constructed with, and injectMembers takes a value
 * from it and passes both to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create
 * is a static shortcut to the constructor.
 */
package ro.fenbeto.pensions.viewmodel;

import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionFundsVerificationViewModel_MembersInjector implements ZoomImageViewZoomVariables<PensionFundsVerificationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionFundsVerificationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PensionFundsVerificationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionFundsVerificationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionFundsVerificationViewModel instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
