/*
 * Builds BtPayKidsAskMoneyViewModel instances from three providers. get first creates the view
 * model through newInstance, passing the themes and daily-limits use cases to its constructor. It
 * then injects NoInternetCheckUseCase as a member, because that step needs an existing instance.
 * Every get call asks each provider again, so each call returns a new view model. create and
 * newInstance are static entry points, letting generated code build the factory or the view model
 * without going through get.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.GetKidsDailyLimitsUseCase;
import common.GetSelectedThemesFromDBUseCase;
import shared.NoInternetCheckUseCase;

public final class BtPayKidsAskMoneyViewModel_Factory implements breakIfDocTypeMissing<BtPayKidsAskMoneyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsAskMoneyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSelectedThemesFromDBUseCaseProvider = getSelectedThemesFromDBUseCaseProvider;
    this.getKidsDailyLimitsUseCaseProvider = getKidsDailyLimitsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsAskMoneyViewModel get() {
    // Constructor arguments come first: only the themes and daily-limits use cases go to
    // newInstance, and the no-internet check is added after the object exists.
    BtPayKidsAskMoneyViewModel instance = newInstance(getSelectedThemesFromDBUseCaseProvider.get(), getKidsDailyLimitsUseCaseProvider.get());
    // Done before returning, so callers never receive a view model whose NoInternetCheckUseCase
    // has not been injected.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtPayKidsAskMoneyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsAskMoneyViewModel_Factory(getSelectedThemesFromDBUseCaseProvider, getKidsDailyLimitsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static BtPayKidsAskMoneyViewModel newInstance(
      GetSelectedThemesFromDBUseCase getSelectedThemesFromDBUseCase,
      GetKidsDailyLimitsUseCase getKidsDailyLimitsUseCase) {
    return new BtPayKidsAskMoneyViewModel(getSelectedThemesFromDBUseCase, getKidsDailyLimitsUseCase);
  }
}
