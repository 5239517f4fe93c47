/*
 * Supplies NonBtInAppTransactionsViewModel through breakIfDocTypeMissing. One stored holder of a
 * GetInAppTransactionsUseCase is read by get and passed to newInstance, which calls the view model
 * constructor.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import o.GetInAppTransactionsUseCase;

public final class NonBtInAppTransactionsViewModel_Factory implements breakIfDocTypeMissing<NonBtInAppTransactionsViewModel> {
  /**
   * The field name speaks of payment transactions, but its type is the in-app transactions use
   * case, the view model's single dependency.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppTransactionsUseCase> getPaymentTransactionsUseCaseProvider;

  public NonBtInAppTransactionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    this.getPaymentTransactionsUseCaseProvider = getPaymentTransactionsUseCaseProvider;
  }

  @Override
  public NonBtInAppTransactionsViewModel get() {
    // Each call reads the holder afresh and builds a new view model, so instances are never reused
    // by this factory.
    return newInstance(getPaymentTransactionsUseCaseProvider.get());
  }

  public static NonBtInAppTransactionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetInAppTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    return new NonBtInAppTransactionsViewModel_Factory(getPaymentTransactionsUseCaseProvider);
  }

  public static NonBtInAppTransactionsViewModel newInstance(
      GetInAppTransactionsUseCase getPaymentTransactionsUseCase) {
    return new NonBtInAppTransactionsViewModel(getPaymentTransactionsUseCase);
  }
}
