/*
 * Fills in the dependencies of an already created GarnishmentInfoViewModel. It keeps the
 * NoInternetCheckUseCase provider given at construction. Each injectMembers call takes a value
 * from that provider and hands it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static wrapper around
 * the constructor.
 */
package ro.fenbeto.garnishments.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class GarnishmentInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<GarnishmentInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentInfoViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<GarnishmentInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(GarnishmentInfoViewModel instance) {
    // get() is called on every injection, so whether several view models share one use case
    // depends on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
