/*
 * Creates KiddoAddCardSelectBankUnitViewModel objects. The view model has a no-argument
 * constructor, so get builds it through newInstance and then sets its NoInternetCheckUseCase from
 * the provider passed at construction.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class KiddoAddCardSelectBankUnitViewModel_Factory implements breakIfDocTypeMissing<KiddoAddCardSelectBankUnitViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddCardSelectBankUnitViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoAddCardSelectBankUnitViewModel get() {
    KiddoAddCardSelectBankUnitViewModel instance = newInstance();
    // Member injection runs after construction and before the instance is returned, so callers of
    // get never see a view model without the use case set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoAddCardSelectBankUnitViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddCardSelectBankUnitViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Returns a bare instance, so code that uses this directly must set NoInternetCheckUseCase
   * itself.
   */
  public static KiddoAddCardSelectBankUnitViewModel newInstance() {
    return new KiddoAddCardSelectBankUnitViewModel();
  }
}
