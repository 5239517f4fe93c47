/*
 * Builds TestingViewModel instances for the dependency graph. get() takes a SavedStateHandle from
 * the first provider and constructs the view model through newInstance. It then takes a
 * NoInternetCheckUseCase from the second provider and sets it on the new instance before returning
 * it. The constructor and create only store the two providers, so each get() call asks both
 * providers again and yields a new view model.
 */
package ro.fenbeto.devoptions.ui;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TestingViewModel_Factory implements breakIfDocTypeMissing<TestingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TestingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TestingViewModel get() {
    TestingViewModel instance = newInstance(savedStateHandleProvider.get());
    // The use case is set only after construction finishes, so the TestingViewModel constructor
    // runs before this member has been assigned by the factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TestingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TestingViewModel_Factory(savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  public static TestingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TestingViewModel(savedStateHandle);
  }
}
