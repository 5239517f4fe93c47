/*
 * Builds OpenBankingEnterIbanViewModel objects from two providers, one for GetCurrenciesUseCase
 * and one for GetLoginDataUseCase. create() wraps the providers in a new factory. get() asks each
 * provider for a value at call time and passes both to newInstance, which calls the view model
 * constructor directly. newInstance can also be used on its own when the use cases are already at
 * hand.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import app.GetLoginDataUseCase;
import o.breakIfDocTypeMissing;
import app.GetCurrenciesUseCase;

public final class OpenBankingEnterIbanViewModel_Factory implements breakIfDocTypeMissing<OpenBankingEnterIbanViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider;

  public OpenBankingEnterIbanViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider) {
    this.getCurrenciesUseCaseProvider = getCurrenciesUseCaseProvider;
    this.getLoginDataUseCaseProvider = getLoginDataUseCaseProvider;
  }

  @Override
  public OpenBankingEnterIbanViewModel get() {
    // The providers are read in constructor argument order, currencies first and login data
    // second. A fresh view model is built on every call, so nothing is cached here.
    return newInstance(getCurrenciesUseCaseProvider.get(), getLoginDataUseCaseProvider.get());
  }

  public static OpenBankingEnterIbanViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoginDataUseCase> getLoginDataUseCaseProvider) {
    return new OpenBankingEnterIbanViewModel_Factory(getCurrenciesUseCaseProvider, getLoginDataUseCaseProvider);
  }

  public static OpenBankingEnterIbanViewModel newInstance(GetCurrenciesUseCase getCurrenciesUseCase,
      GetLoginDataUseCase getLoginDataUseCase) {
    return new OpenBankingEnterIbanViewModel(getCurrenciesUseCase, getLoginDataUseCase);
  }
}
