/*
 * Builds BankListViewModel objects from three use cases. Each use case comes from a
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder that the constructor stores. The static
 * create method wraps three holders in a factory. Each call to get asks every holder for its value
 * and passes the results, in constructor order, to newInstance. Each get ends in a fresh `new
 * BankListViewModel`, so two calls give two separate view models. Whether they share use case
 * objects depends only on what each holder's get returns.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.StoreOpenBankingDetailsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GetLoginDataUseCase;
import o.breakIfDocTypeMissing;
import o.FetchBankListUseCase;

public final class BankListViewModel_Factory implements breakIfDocTypeMissing<BankListViewModel> {
  /**
   * The three holder fields are final and set only by the constructor, so a factory keeps the same
   * sources for its whole life.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchBankListUseCase> fetchBankListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<StoreOpenBankingDetailsUseCase> storeOpenBankingDetailsUseCaseProvider;

  public BankListViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<FetchBankListUseCase> fetchBankListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreOpenBankingDetailsUseCase> storeOpenBankingDetailsUseCaseProvider) {
    this.fetchBankListUseCaseProvider = fetchBankListUseCaseProvider;
    this.getLoginDataUseCaseProvider = getLoginDataUseCaseProvider;
    this.storeOpenBankingDetailsUseCaseProvider = storeOpenBankingDetailsUseCaseProvider;
  }

  @Override
  public BankListViewModel get() {
    // Java evaluates arguments left to right, so the bank list holder is read first, then login
    // data, then store details. If one throws, construction stops before the later holders are
    // asked.
    return newInstance(fetchBankListUseCaseProvider.get(), getLoginDataUseCaseProvider.get(), storeOpenBankingDetailsUseCaseProvider.get());
  }

  public static BankListViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchBankListUseCase> fetchBankListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreOpenBankingDetailsUseCase> storeOpenBankingDetailsUseCaseProvider) {
    // Performs no checks: a null holder is stored as is and fails only when get dereferences it.
    return new BankListViewModel_Factory(fetchBankListUseCaseProvider, getLoginDataUseCaseProvider, storeOpenBankingDetailsUseCaseProvider);
  }

  public static BankListViewModel newInstance(FetchBankListUseCase fetchBankListUseCase,
      GetLoginDataUseCase getLoginDataUseCase,
      StoreOpenBankingDetailsUseCase storeOpenBankingDetailsUseCase) {
    // Public and static, so code that already has the three use cases can build the view model
    // without any holders.
    return new BankListViewModel(fetchBankListUseCase, getLoginDataUseCase, storeOpenBankingDetailsUseCase);
  }
}
