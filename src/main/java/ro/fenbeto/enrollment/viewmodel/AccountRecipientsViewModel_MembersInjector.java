/*
 * Performs member injection for AccountRecipientsViewModel after it has been constructed. create()
 * wraps a single provider in a new injector. injectMembers() asks that provider for a value at
 * every injection and hands it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountRecipientsViewModel_MembersInjector implements ZoomImageViewZoomVariables<AccountRecipientsViewModel> {
  /**
   * Kept as a provider, not a value, so the dependency is fetched at each injection rather than
   * when the injector is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  public AccountRecipientsViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<AccountRecipientsViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new AccountRecipientsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountRecipientsViewModel accountRecipientsViewModel) {
    // get() runs on every injectMembers call, so whether view models share one value or get
    // separate ones depends on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(accountRecipientsViewModel, noInternetCheckUseCaseProvider.get());
  }
}
