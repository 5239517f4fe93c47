/*
 * Injects a NoInternetCheckUseCase into a SavingsErrorViewModel that already exists, asking the
 * stored provider for a value on each injectMembers call and handing it to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsErrorViewModel_MembersInjector implements ZoomImageViewZoomVariables<SavingsErrorViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsErrorViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call creates a new injector that wraps the given provider; nothing is cached here.
   */
  public static ZoomImageViewZoomVariables<SavingsErrorViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsErrorViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsErrorViewModel instance) {
    // The provider is queried on every injection, so whether instances share one use case is up to
    // that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
