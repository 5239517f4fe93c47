/*
 * Produces MerchantTransactionsViewModel objects. get() asks the stored holder for a
 * RetrieveMerchantTransactionsUseCase and passes it to newInstance, which runs the view model
 * constructor, so each get() yields a new view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import domain.RetrieveMerchantTransactionsUseCase;

public final class MerchantTransactionsViewModel_Factory implements breakIfDocTypeMissing<MerchantTransactionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveMerchantTransactionsUseCase> retrieveMerchantTransactionsUseCaseProvider;

  public MerchantTransactionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveMerchantTransactionsUseCase> retrieveMerchantTransactionsUseCaseProvider) {
    this.retrieveMerchantTransactionsUseCaseProvider = retrieveMerchantTransactionsUseCaseProvider;
  }

  @Override
  public MerchantTransactionsViewModel get() {
    // The use case is fetched on every call, not when the factory is built, so a holder that
    // supplies fresh objects gives each view model its own.
    return newInstance(retrieveMerchantTransactionsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; no shared instance is kept.
   */
  public static MerchantTransactionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveMerchantTransactionsUseCase> retrieveMerchantTransactionsUseCaseProvider) {
    return new MerchantTransactionsViewModel_Factory(retrieveMerchantTransactionsUseCaseProvider);
  }

  public static MerchantTransactionsViewModel newInstance(
      RetrieveMerchantTransactionsUseCase retrieveMerchantTransactionsUseCase) {
    return new MerchantTransactionsViewModel(retrieveMerchantTransactionsUseCase);
  }
}
