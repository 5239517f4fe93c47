/*
 * Builds OpenBankingAccountViewModel from three use cases: account data, logout and a logged-in
 * check. Each comes from a CapturePresenterstartDocumentVideoRecordingTimer6 holder kept in a
 * final field. create and the constructor only store the holders. Every get reads all three and
 * forwards the values to newInstance, which is also usable directly when the use cases already
 * exist.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.LogoutUseCase;
import o.breakIfDocTypeMissing;
import o.GetAccountDataUseCase;
import shared.CheckUserLoggedInUseCase;

public final class OpenBankingAccountViewModel_Factory implements breakIfDocTypeMissing<OpenBankingAccountViewModel> {
  /**
   * The three fields match the constructor parameters one to one and are set only there.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountDataUseCase> getAccountDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  public OpenBankingAccountViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider) {
    this.getAccountDataUseCaseProvider = getAccountDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
  }

  @Override
  public OpenBankingAccountViewModel get() {
    // Holders are read in argument order: account data, then logout, then the logged-in check. A
    // failure in an earlier holder means the later ones are never asked and no view model is made.
    return newInstance(getAccountDataUseCaseProvider.get(), logoutUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get());
  }

  public static OpenBankingAccountViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LogoutUseCase> logoutUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider) {
    // Forwards the holders unchanged and in the same order; nothing is validated here, so a null
    // holder surfaces only at the first get.
    return new OpenBankingAccountViewModel_Factory(getAccountDataUseCaseProvider, logoutUseCaseProvider, checkUserLoggedInUseCaseProvider);
  }

  public static OpenBankingAccountViewModel newInstance(
      GetAccountDataUseCase getAccountDataUseCase, LogoutUseCase logoutUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase) {
    // The argument order must match the OpenBankingAccountViewModel constructor. LogoutUseCase and
    // CheckUserLoggedInUseCase are distinct types, so a swap would not compile.
    return new OpenBankingAccountViewModel(getAccountDataUseCase, logoutUseCase, checkUserLoggedInUseCase);
  }
}
