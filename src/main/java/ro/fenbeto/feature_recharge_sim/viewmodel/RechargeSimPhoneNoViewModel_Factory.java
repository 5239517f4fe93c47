/*
 * Builds RechargeSimPhoneNoViewModel in two steps: five use cases go to its constructor, then a
 * sixth provider's value is set through ComposeViewModel_MembersInjector. Providers are stored at
 * construction and only read in get, so each view model receives whatever the providers return at
 * that moment. create wraps providers in a new factory; newInstance does only the constructor
 * step.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetContactsUseCase;
import shared.GetRechargeSimOffersUseCase;
import shared.CheckForNetworkUseCase;
import shared.SyncUserContactsUseCase;
import shared.ValidatePhoneNumberForRechargeSimUseCase;

public final class RechargeSimPhoneNoViewModel_Factory implements breakIfDocTypeMissing<RechargeSimPhoneNoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberForRechargeSimUseCase> validatePhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SyncUserContactsUseCase> syncContactsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public RechargeSimPhoneNoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberForRechargeSimUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SyncUserContactsUseCase> syncContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getRechargeSimOffersUseCaseProvider = getRechargeSimOffersUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RechargeSimPhoneNoViewModel get() {
    // Constructor injection must come first because member injection needs the instance; the
    // injected use case is therefore not available inside the constructor. Every get builds a new
    // view model and calls each provider once.
    RechargeSimPhoneNoViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), getContactsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), getRechargeSimOffersUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory; unlike the KeyModule factory there is no shared instance.
   */
  public static RechargeSimPhoneNoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidatePhoneNumberForRechargeSimUseCase> validatePhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactsUseCase> getContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SyncUserContactsUseCase> syncContactsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRechargeSimOffersUseCase> getRechargeSimOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new RechargeSimPhoneNoViewModel_Factory(validatePhoneNumberUseCaseProvider, getContactsUseCaseProvider, syncContactsUseCaseProvider, getRechargeSimOffersUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the five constructor dependencies; callers using it directly must perform the
   * no-internet member injection themselves, as get does.
   */
  public static RechargeSimPhoneNoViewModel newInstance(
      ValidatePhoneNumberForRechargeSimUseCase validatePhoneNumberUseCase,
      GetContactsUseCase getContactsUseCase,
      SyncUserContactsUseCase syncContactsUseCase,
      GetRechargeSimOffersUseCase getRechargeSimOffersUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new RechargeSimPhoneNoViewModel(validatePhoneNumberUseCase, getContactsUseCase, syncContactsUseCase, getRechargeSimOffersUseCase, checkForNetworkUseCase);
  }
}
