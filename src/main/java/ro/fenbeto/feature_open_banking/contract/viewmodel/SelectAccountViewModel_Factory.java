/*
 * Builds SelectAccountViewModel objects from providers of RetrieveAccountsUseCase,
 * GetPaymentCardUseCase, SetOpenBankingUseCase and LogoutUseCase. The factory only holds the
 * providers. get() draws one value from each and forwards them to newInstance, which calls the
 * four-argument constructor. create() and the public constructor are equivalent ways to obtain a
 * factory.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetrieveAccountsUseCase;
import o.GetPaymentCardUseCase;
import o.SetOpenBankingUseCase;
import o.LogoutUseCase;
import o.breakIfDocTypeMissing;

public final class SelectAccountViewModel_Factory implements breakIfDocTypeMissing<SelectAccountViewModel> {
  /**
   * The four provider fields are final and set only in the constructor, so a factory's sources
   * never change after it is created.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAccountsUseCase> retrieveAccountsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetOpenBankingUseCase> setOpenBankingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider;

  public SelectAccountViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAccountsUseCase> retrieveAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOpenBankingUseCase> setOpenBankingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider) {
    this.retrieveAccountsUseCaseProvider = retrieveAccountsUseCaseProvider;
    this.getPaymentCardUseCaseProvider = getPaymentCardUseCaseProvider;
    this.setOpenBankingUseCaseProvider = setOpenBankingUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SelectAccountViewModel get() {
    // Every call performs four provider lookups in this order: accounts, payment card, open
    // banking, then logout. This order must match both newInstance and the view model constructor.
    return newInstance(retrieveAccountsUseCaseProvider.get(), getPaymentCardUseCaseProvider.get(), setOpenBankingUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static SelectAccountViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAccountsUseCase> retrieveAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOpenBankingUseCase> setOpenBankingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider) {
    return new SelectAccountViewModel_Factory(retrieveAccountsUseCaseProvider, getPaymentCardUseCaseProvider, setOpenBankingUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * This can be used without the factory when the caller already holds all four use cases. It does
   * no checks of its own and passes each argument straight to the constructor.
   */
  public static SelectAccountViewModel newInstance(RetrieveAccountsUseCase retrieveAccountsUseCase,
      GetPaymentCardUseCase getPaymentCardUseCase, SetOpenBankingUseCase setOpenBankingUseCase,
      LogoutUseCase logoutUseCase) {
    return new SelectAccountViewModel(retrieveAccountsUseCase, getPaymentCardUseCase, setOpenBankingUseCase, logoutUseCase);
  }
}
