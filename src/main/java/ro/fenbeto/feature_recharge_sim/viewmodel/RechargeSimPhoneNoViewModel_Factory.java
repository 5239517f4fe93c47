package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetContactsUseCase;
import shared.GetRechargeSimOffersUseCase;
import shared.NoInternetCheckUseCase;
import shared.SyncContactsUseCase;
import shared.ValidatePhoneNumberUseCase;

public final class RechargeSimPhoneNoViewModel_Factory implements breakIfDocTypeMissing<RechargeSimPhoneNoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimPhoneNoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SyncContactsUseCase> syncContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getRechargeSimOffersUseCaseProvider = getRechargeSimOffersUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RechargeSimPhoneNoViewModel get() {
    RechargeSimPhoneNoViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), getContactsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), getRechargeSimOffersUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RechargeSimPhoneNoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SyncContactsUseCase> syncContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimPhoneNoViewModel_Factory(validatePhoneNumberUseCaseProvider, getContactsUseCaseProvider, syncContactsUseCaseProvider, getRechargeSimOffersUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static RechargeSimPhoneNoViewModel newInstance(
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      GetContactsUseCase getContactsUseCase,
      SyncContactsUseCase syncContactsUseCase,
      GetRechargeSimOffersUseCase getRechargeSimOffersUseCase,
      NoInternetCheckUseCase checkForNetworkUseCase) {
    return new RechargeSimPhoneNoViewModel(validatePhoneNumberUseCase, getContactsUseCase, syncContactsUseCase, getRechargeSimOffersUseCase, checkForNetworkUseCase);
  }
}
