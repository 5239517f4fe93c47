/*
 * Builds TransactionInfoViewModel in two steps: the no-argument constructor through newInstance,
 * then injection of the NoInternetCheckUseCase that the held
 * CapturePresenterstartDocumentVideoRecordingTimer6 returns from get().
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class TransactionInfoViewModel_Factory implements breakIfDocTypeMissing<TransactionInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionInfoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransactionInfoViewModel get() {
    TransactionInfoViewModel instance = newInstance();
    // Injection happens after construction, so the use case is not set while the constructor runs;
    // get() on the holder is called once for each view model built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransactionInfoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionInfoViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static TransactionInfoViewModel newInstance() {
    return new TransactionInfoViewModel();
  }
}
