/*
 * Builds BtKidsGeneralSettingsViewModel from four providers. The settings-option, card-name and
 * 3-D Secure enrollment use cases go to the constructor through newInstance. The no-internet-check
 * use case is handed over after construction through ComposeViewModel_MembersInjector. create and
 * the public constructor produce equivalent factories, and no provider value is read until get
 * runs.
 */
package ro.fenbeto.settings.viewmodel;

import domain.SaveChildCardNameUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.EnrollCard3DSecureKiddoUseCase;
import domain.GetSettingsOptionUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsGeneralSettingsViewModel_Factory implements breakIfDocTypeMissing<BtKidsGeneralSettingsViewModel> {
  /**
   * The first three providers feed the constructor in declaration order, and the fourth is used
   * only after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsOptionUseCase> getSettingsOptionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveChildCardNameUseCase> saveChildCardNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<EnrollCard3DSecureKiddoUseCase> enrollCard3DSecureKiddoUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsGeneralSettingsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsOptionUseCase> getSettingsOptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveChildCardNameUseCase> saveChildCardNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrollCard3DSecureKiddoUseCase> enrollCard3DSecureKiddoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSettingsOptionUseCaseProvider = getSettingsOptionUseCaseProvider;
    this.saveChildCardNameUseCaseProvider = saveChildCardNameUseCaseProvider;
    this.enrollCard3DSecureKiddoUseCaseProvider = enrollCard3DSecureKiddoUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtKidsGeneralSettingsViewModel get() {
    // On each get call the providers are read in argument order: settings option, card name, then
    // enrollment. Every view model therefore asks its providers afresh.
    BtKidsGeneralSettingsViewModel instance = newInstance(getSettingsOptionUseCaseProvider.get(), saveChildCardNameUseCaseProvider.get(), enrollCard3DSecureKiddoUseCaseProvider.get());
    // The injection needs the finished instance, so it must follow construction. Skipping it
    // leaves the view model without its no-internet-check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. It adds no caching, so each call yields a new factory.
   */
  public static BtKidsGeneralSettingsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsOptionUseCase> getSettingsOptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveChildCardNameUseCase> saveChildCardNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EnrollCard3DSecureKiddoUseCase> enrollCard3DSecureKiddoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsGeneralSettingsViewModel_Factory(getSettingsOptionUseCaseProvider, saveChildCardNameUseCaseProvider, enrollCard3DSecureKiddoUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor-only path. The result lacks the no-internet-check use case until a caller injects
   * it separately.
   */
  public static BtKidsGeneralSettingsViewModel newInstance(
      GetSettingsOptionUseCase getSettingsOptionUseCase,
      SaveChildCardNameUseCase saveChildCardNameUseCase,
      EnrollCard3DSecureKiddoUseCase enrollCard3DSecureKiddoUseCase) {
    return new BtKidsGeneralSettingsViewModel(getSettingsOptionUseCase, saveChildCardNameUseCase, enrollCard3DSecureKiddoUseCase);
  }
}
