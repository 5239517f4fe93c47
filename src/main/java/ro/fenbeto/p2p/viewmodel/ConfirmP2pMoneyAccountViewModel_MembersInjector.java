/*
 * Sets the no-internet-check dependency on a ConfirmP2pMoneyAccountViewModel that has already been
 * constructed. The provider is stored once, and injectMembers delegates the assignment to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmP2pMoneyAccountViewModel_MembersInjector implements ZoomImageViewZoomVariables<ConfirmP2pMoneyAccountViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  public ConfirmP2pMoneyAccountViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<ConfirmP2pMoneyAccountViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new ConfirmP2pMoneyAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmP2pMoneyAccountViewModel instance) {
    // get() is called on every injectMembers call, so the provider alone decides whether injected
    // view models share one use-case instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
