/*
 * Builds InterCardsTransferDetailsViewModel1 instances from three stored providers. get first
 * constructs the view model through newInstance with a MatrixHceManager and a SavedStateHandle. It
 * then sets the NoInternetCheckUseCase through ComposeViewModel_MembersInjector, so field
 * injection always follows construction. create is a static way to reach the same constructor.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.MatrixHceManager;
import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InterCardsTransferDetailsViewModel1_Factory implements breakIfDocTypeMissing<InterCardsTransferDetailsViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InterCardsTransferDetailsViewModel1_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InterCardsTransferDetailsViewModel1 get() {
    // Each get call fetches fresh constructor arguments and uses new, so every call returns a
    // distinct view model.
    InterCardsTransferDetailsViewModel1 instance = newInstance(matrixHceManagerProvider.get(), savedStateHandleProvider.get());
    // The use case is not a constructor argument, so it can only be set after construction; an
    // instance built through newInstance alone has not had this injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static InterCardsTransferDetailsViewModel1_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InterCardsTransferDetailsViewModel1_Factory(matrixHceManagerProvider, savedStateHandleProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs construction only; callers using it directly must inject the NoInternetCheckUseCase
   * themselves.
   */
  public static InterCardsTransferDetailsViewModel1 newInstance(MatrixHceManager matrixHceManager,
      SavedStateHandle savedStateHandle) {
    return new InterCardsTransferDetailsViewModel1(matrixHceManager, savedStateHandle);
  }
}
