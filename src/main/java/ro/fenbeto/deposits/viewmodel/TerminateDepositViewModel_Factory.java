package ro.fenbeto.deposits.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckNetworkUseCase;
import shared.CloseAccountUseCase;
import common.GetAccountByNumberUseCase;

public final class TerminateDepositViewModel_Factory implements breakIfDocTypeMissing<TerminateDepositViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public TerminateDepositViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getAccountByNumberUseCaseProvider = getAccountByNumberUseCaseProvider;
    this.closeTermDepositOrSavingAccountUseCaseProvider = closeTermDepositOrSavingAccountUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TerminateDepositViewModel get() {
    TerminateDepositViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getAccountByNumberUseCaseProvider.get(), closeTermDepositOrSavingAccountUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TerminateDepositViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TerminateDepositViewModel_Factory(checkForNetworkUseCaseProvider, getAccountByNumberUseCaseProvider, closeTermDepositOrSavingAccountUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static TerminateDepositViewModel newInstance(CheckNetworkUseCase checkForNetworkUseCase,
      GetAccountByNumberUseCase getAccountByNumberUseCase,
      CloseAccountUseCase closeTermDepositOrSavingAccountUseCase) {
    return new TerminateDepositViewModel(checkForNetworkUseCase, getAccountByNumberUseCase, closeTermDepositOrSavingAccountUseCase);
  }
}
