/*
 * Injects members into the confirm-transaction view model. It keeps a provider of
 * NetworkCheckUseCase, and injectMembers passes the instance together with a value from that
 * provider to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NetworkCheckUseCase;

public final class BtPayKidsConfirmTransactionViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtPayKidsConfirmTransactionViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsConfirmTransactionViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtPayKidsConfirmTransactionViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConfirmTransactionViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsConfirmTransactionViewModel instance) {
    // The provider is queried on every injection, so whether instances share one use case depends
    // on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
