/*
 * Builds AddMoneyBankListViewModel instances in two steps. newInstance passes a GetBanksUseCase to
 * the constructor, and get then hands the new object and a NoInternetCheckUseCase to
 * ComposeViewModel_MembersInjector. The login view model's injector performs the same member step.
 * Each get call asks each provider once and returns a new view model. create builds the factory
 * from both providers.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetBanksUseCase;
import shared.NoInternetCheckUseCase;

public final class AddMoneyBankListViewModel_Factory implements breakIfDocTypeMissing<AddMoneyBankListViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBanksUseCase> getBanksUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyBankListViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetBanksUseCase> getBanksUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getBanksUseCaseProvider = getBanksUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddMoneyBankListViewModel get() {
    // Construction comes first because member injection needs an existing object, so the
    // constructor runs before the use case is set.
    AddMoneyBankListViewModel instance = newInstance(getBanksUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddMoneyBankListViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBanksUseCase> getBanksUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyBankListViewModel_Factory(getBanksUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes the use case itself rather than a provider and skips the NoInternetCheckUseCase step
   * that get adds.
   */
  public static AddMoneyBankListViewModel newInstance(GetBanksUseCase getBanksUseCase) {
    return new AddMoneyBankListViewModel(getBanksUseCase);
  }
}
