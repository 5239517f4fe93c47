/*
 * Sets the no-internet check use case on an FxInfoViewModel that already exists. create() wraps
 * the provider, and each injectMembers() call fetches a value from it and passes it to
 * ComposeViewModel_MembersInjector. This is the same step FxInfoViewModel_Factory.get() performs
 * right after construction.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<FxInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxInfoViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FxInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxInfoViewModel instance) {
    // The provider is queried on every injection, not once when the injector is built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
