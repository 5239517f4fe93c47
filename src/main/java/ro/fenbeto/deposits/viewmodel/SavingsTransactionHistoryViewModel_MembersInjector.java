/*
 * Sets the no-internet check dependency on a SavingsTransactionHistoryViewModel that already
 * exists. A NetworkUseCase provider is stored when the injector is built. Each injectMembers call
 * takes a value from it and hands that value to ComposeViewModel_MembersInjector, which applies it
 * to the instance.
 */
package ro.fenbeto.deposits.viewmodel;

import common.NetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsTransactionHistoryViewModel_MembersInjector implements ZoomImageViewZoomVariables<SavingsTransactionHistoryViewModel> {
  /**
   * A provider is held instead of a resolved value, so get runs once for each injected instance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider;

  public SavingsTransactionHistoryViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SavingsTransactionHistoryViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsTransactionHistoryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsTransactionHistoryViewModel instance) {
    // The same shared helper serves other view models, so this value goes through the
    // ComposeViewModel path, not through code specific to this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
