/*
 * Sets a NoInternetCheckUseCase on a TransactionHistoryViewModel1 after it has been constructed.
 * The constructor or create stores the provider, and each injectMembers call asks it for a value
 * at that moment. The assignment itself is done by ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionHistoryViewModel1_MembersInjector implements ZoomImageViewZoomVariables<TransactionHistoryViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionHistoryViewModel1_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the injector interface.
   */
  public static ZoomImageViewZoomVariables<TransactionHistoryViewModel1> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  noInternetCheckUseCaseProvider) {
    return new TransactionHistoryViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryViewModel1 instance) {
    // The provider is queried at injection time, not when the injector is built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
