/*
 * Sets the NoInternetCheckUseCase on an already constructed TestingViewModel. injectMembers asks
 * the stored provider for a use case on each call and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create wraps the constructor and
 * returns the injector through its ZoomImageViewZoomVariables interface. The same setter is used
 * by TestingViewModel_Factory right after construction.
 */
package ro.fenbeto.devoptions.ui;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TestingViewModel_MembersInjector implements ZoomImageViewZoomVariables<TestingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TestingViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<TestingViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TestingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TestingViewModel instance) {
    // The provider is asked again on each call, so injecting twice calls get() twice.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
