/*
 * Builds OpenBankingLoginViewModel objects from a single CheckUserLoggedInUseCase provider.
 * create() stores the provider in a new factory, and get() takes one value from it per call and
 * hands it to newInstance, which invokes the constructor.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckUserLoggedInUseCase;

public final class OpenBankingLoginViewModel_Factory implements breakIfDocTypeMissing<OpenBankingLoginViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  public OpenBankingLoginViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider) {
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
  }

  @Override
  public OpenBankingLoginViewModel get() {
    // Each call yields a new view model, and the use case it receives is whatever the provider
    // returns at that moment.
    return newInstance(checkUserLoggedInUseCaseProvider.get());
  }

  public static OpenBankingLoginViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider) {
    return new OpenBankingLoginViewModel_Factory(checkUserLoggedInUseCaseProvider);
  }

  public static OpenBankingLoginViewModel newInstance(
      CheckUserLoggedInUseCase checkUserLoggedInUseCase) {
    return new OpenBankingLoginViewModel(checkUserLoggedInUseCase);
  }
}
