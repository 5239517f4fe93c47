/*
 * Injects CheckNetworkUseCase into an existing SelectSavingAccountViewModel. The provider is held
 * from construction, and on each injectMembers call the injector calls its get() and passes the
 * value to ComposeViewModel_MembersInjector, which sets it on the view model.
 */
package ro.fenbeto.deposits.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckNetworkUseCase;

public final class SelectSavingAccountViewModel_MembersInjector implements ZoomImageViewZoomVariables<SelectSavingAccountViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public SelectSavingAccountViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SelectSavingAccountViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Static entry point that builds a new injector for each call around the given provider.
    return new SelectSavingAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectSavingAccountViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
