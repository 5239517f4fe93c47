/*
 * Supplies NonBtAccountTransactionsViewModel through breakIfDocTypeMissing. The factory keeps one
 * holder of a GetAccountTransactionsUseCase. Its get reads that holder and hands the value to
 * newInstance, which calls the view model constructor.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import o.GetAccountTransactionsUseCase;

public final class NonBtAccountTransactionsViewModel_Factory implements breakIfDocTypeMissing<NonBtAccountTransactionsViewModel> {
  /**
   * The field name speaks of payment transactions, but it holds the account transactions use case,
   * which becomes the view model's only constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getPaymentTransactionsUseCaseProvider;

  public NonBtAccountTransactionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    this.getPaymentTransactionsUseCaseProvider = getPaymentTransactionsUseCaseProvider;
  }

  @Override
  public NonBtAccountTransactionsViewModel get() {
    // The holder is read again on every call, and newInstance always uses new, so each get returns
    // a distinct view model.
    return newInstance(getPaymentTransactionsUseCaseProvider.get());
  }

  public static NonBtAccountTransactionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getPaymentTransactionsUseCaseProvider) {
    return new NonBtAccountTransactionsViewModel_Factory(getPaymentTransactionsUseCaseProvider);
  }

  public static NonBtAccountTransactionsViewModel newInstance(
      GetAccountTransactionsUseCase getPaymentTransactionsUseCase) {
    return new NonBtAccountTransactionsViewModel(getPaymentTransactionsUseCase);
  }
}
