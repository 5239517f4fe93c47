package ro.fenbeto.deposits.viewmodel;

import common.LanguageProfileUseCase;
import common.NetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SelectDepositViewModel_Factory implements breakIfDocTypeMissing<SelectDepositViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider;

  public SelectDepositViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SelectDepositViewModel get() {
    SelectDepositViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), getLanguageProfileUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SelectDepositViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SelectDepositViewModel_Factory(checkForNetworkUseCase1Provider, getLanguageProfileUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SelectDepositViewModel newInstance(NetworkUseCase checkForNetworkUseCase1,
      LanguageProfileUseCase getLanguageProfileUseCase) {
    return new SelectDepositViewModel(checkForNetworkUseCase1, getLanguageProfileUseCase);
  }
}
