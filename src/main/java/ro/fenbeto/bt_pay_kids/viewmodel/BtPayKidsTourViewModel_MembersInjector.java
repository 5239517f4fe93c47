/*
 * Completes a BtPayKidsTourViewModel after it is built by setting its NoInternetCheckUseCase. The
 * constructor and create only store the provider, and injectMembers reads from it and hands the
 * write to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class BtPayKidsTourViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtPayKidsTourViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsTourViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtPayKidsTourViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsTourViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsTourViewModel instance) {
    // get is called on every injection, so two view models may receive the same use case or
    // different ones, depending on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
