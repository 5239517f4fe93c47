package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import o.GetInAppPaymentTransactionsUseCase;

public final class NonBtInAppTransactionsViewModel_Factory implements breakIfDocTypeMissing<NonBtInAppTransactionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppPaymentTransactionsUseCase> getPaymentTransactionsUseCaseProvider;

  public NonBtInAppTransactionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppPaymentTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    this.getPaymentTransactionsUseCaseProvider = getPaymentTransactionsUseCaseProvider;
  }

  @Override
  public NonBtInAppTransactionsViewModel get() {
    return newInstance(getPaymentTransactionsUseCaseProvider.get());
  }

  public static NonBtInAppTransactionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppPaymentTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    return new NonBtInAppTransactionsViewModel_Factory(getPaymentTransactionsUseCaseProvider);
  }

  public static NonBtInAppTransactionsViewModel newInstance(
      GetInAppPaymentTransactionsUseCase getPaymentTransactionsUseCase) {
    return new NonBtInAppTransactionsViewModel(getPaymentTransactionsUseCase);
  }
}
