/*
 * Builds AccountFraudErrorViewModel instances through the breakIfDocTypeMissing interface. get()
 * first creates the view model with the no-argument newInstance, then injects
 * NoInternetCheckUseCase from the stored provider before returning it. Each get() call yields a
 * new, separate view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class AccountFraudErrorViewModel_Factory implements breakIfDocTypeMissing<AccountFraudErrorViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountFraudErrorViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountFraudErrorViewModel get() {
    // Construction has to come first, because the injector sets the use case on an object that
    // already exists.
    AccountFraudErrorViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountFraudErrorViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountFraudErrorViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static AccountFraudErrorViewModel newInstance() {
    return new AccountFraudErrorViewModel();
  }
}
