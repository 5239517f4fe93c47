/*
 * Injects members into an already constructed PensionDocumentsListViewModel. The constructor, or
 * create, stores a provider of NoInternetCheckUseCase. injectMembers then takes a value from that
 * provider and hands it, together with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, the shared injector for the base
 * component.
 */
package ro.fenbeto.pensions.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDocumentsListViewModel_MembersInjector implements ZoomImageViewZoomVariables<PensionDocumentsListViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDocumentsListViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PensionDocumentsListViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionDocumentsListViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionDocumentsListViewModel instance) {
    // The provider is asked again on every call, so whether instances share one use case depends
    // on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
