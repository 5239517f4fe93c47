/*
 * Sets the no-internet check dependency on an existing SelectDepositViewModel, the same step
 * SelectDepositViewModel_Factory.get performs after construction. The stored
 * CheckForNetworkUseCase provider is asked for a value on each injectMembers call. That value is
 * handed to ComposeViewModel_MembersInjector to apply.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CheckForNetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SelectDepositViewModel_MembersInjector implements ZoomImageViewZoomVariables<SelectDepositViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SelectDepositViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SelectDepositViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SelectDepositViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectDepositViewModel instance) {
    // get is called separately for each call, so two injected view models may share this value or
    // differ in it, depending on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
