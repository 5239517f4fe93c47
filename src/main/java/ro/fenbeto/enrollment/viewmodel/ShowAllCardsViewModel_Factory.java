/*
 * Builds ShowAllCardsViewModel instances in two steps: the constructor receives a SavedStateHandle
 * from its provider, then the NoInternetCheckUseCase is set as a member through
 * ComposeViewModel_MembersInjector. create() only stores the two providers; get() runs both steps
 * on every call, while newInstance() performs just the construction.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ShowAllCardsViewModel_Factory implements breakIfDocTypeMissing<ShowAllCardsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ShowAllCardsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ShowAllCardsViewModel get() {
    // Construction has to come first because member injection needs the finished instance; the
    // SavedStateHandle is requested from its provider on each get().
    ShowAllCardsViewModel instance = newInstance(savedStateHandleProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static ShowAllCardsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ShowAllCardsViewModel_Factory(savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs no member injection, so a view model obtained only through this method does not have
   * its NoInternetCheckUseCase set here.
   */
  public static ShowAllCardsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShowAllCardsViewModel(savedStateHandle);
  }
}
