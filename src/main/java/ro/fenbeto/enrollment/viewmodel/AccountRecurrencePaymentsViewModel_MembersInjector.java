/*
 * Injects a NoInternetCheckUseCase into an AccountRecurrencePaymentsViewModel that already exists.
 * The constructor or create stores a CapturePresenterstartDocumentVideoRecordingTimer6 holder, and
 * each injectMembers call reads it with get and passes the value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountRecurrencePaymentsViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountRecurrencePaymentsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountRecurrencePaymentsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountRecurrencePaymentsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountRecurrencePaymentsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountRecurrencePaymentsViewModel instance) {
    // get runs on every injection, so whether view models share one use case depends on the stored
    // holder, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
