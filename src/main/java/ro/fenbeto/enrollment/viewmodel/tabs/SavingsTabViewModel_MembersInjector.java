/*
 * Injects only the noInternetCheckUseCase member into an existing SavingsTabViewModel by handing
 * the provider's value to ComposeViewModel_MembersInjector. It pairs with
 * SavingsTabViewModel_Factory.newInstance, which builds the object without this member; the
 * factory's get() performs the same injection itself.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsTabViewModel_MembersInjector implements ZoomImageViewZoomVariables<SavingsTabViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  public SavingsTabViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SavingsTabViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new SavingsTabViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsTabViewModel instance) {
    // The provider is asked again on every injectMembers call, so injecting the same instance
    // twice fetches the value twice.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
