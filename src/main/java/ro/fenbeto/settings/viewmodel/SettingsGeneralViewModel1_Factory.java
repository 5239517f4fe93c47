/*
 * Builds SettingsGeneralViewModel1 instances in two stages. First, six providers feed the
 * constructor through newInstance. Then a seventh, for NoInternetCheckUseCase, supplies a value
 * that ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase sets on the finished
 * instance. Each get call queries all seven providers again, so sharing of use-case instances
 * depends on the providers. create wraps the constructor, and newInstance covers only the
 * constructor stage.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckProfileSettingsAvailabilityUseCase;
import app.GetDarkThemeActiveUseCase;
import core.GetPinSetupStatusUseCase;
import shared.GetScaStateUseCase;
import shared.GetSelectedAppThemeUseCase;
import shared.GetUserLanguageUseCase;
import shared.NoInternetCheckUseCase;

public final class SettingsGeneralViewModel1_Factory implements breakIfDocTypeMissing<SettingsGeneralViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckProfileSettingsAvailabilityUseCase> checkProfileSettingsAvailabilityUseCaseProvider;

  /**
   * The field and parameter name getScaStateUseCase1 is kept throughout; it holds the provider of
   * GetScaStateUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedAppThemeUseCase> getSelectedAppThemeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider;

  /**
   * This provider is not passed to the constructor; get uses it only for the injection step after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsGeneralViewModel1_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckProfileSettingsAvailabilityUseCase> checkProfileSettingsAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedAppThemeUseCase> getSelectedAppThemeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.getPinSetupStatusUseCaseProvider = getPinSetupStatusUseCaseProvider;
    this.checkProfileSettingsAvailabilityUseCaseProvider = checkProfileSettingsAvailabilityUseCaseProvider;
    this.getScaStateUseCase1Provider = getScaStateUseCase1Provider;
    this.getSelectedAppThemeUseCaseProvider = getSelectedAppThemeUseCaseProvider;
    this.getDarkThemeActiveUseCaseProvider = getDarkThemeActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SettingsGeneralViewModel1 get() {
    // The six constructor providers are queried left to right in parameter order, matching
    // newInstance's signature.
    SettingsGeneralViewModel1 instance = newInstance(getUserLanguageUseCaseProvider.get(), getPinSetupStatusUseCaseProvider.get(), checkProfileSettingsAvailabilityUseCaseProvider.get(), getScaStateUseCase1Provider.get(), getSelectedAppThemeUseCaseProvider.get(), getDarkThemeActiveUseCaseProvider.get());
    // Injection runs after construction, so code in the constructor runs before this use case has
    // been supplied.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SettingsGeneralViewModel1_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckProfileSettingsAvailabilityUseCase> checkProfileSettingsAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedAppThemeUseCase> getSelectedAppThemeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Argument order here must match the constructor's, because several providers could be swapped
    // without a type error only if their generic types matched; here each type differs.
    return new SettingsGeneralViewModel1_Factory(getUserLanguageUseCaseProvider, getPinSetupStatusUseCaseProvider, checkProfileSettingsAvailabilityUseCaseProvider, getScaStateUseCase1Provider, getSelectedAppThemeUseCaseProvider, getDarkThemeActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the six constructor dependencies. Callers who build through newInstance instead of
   * get must perform the NoInternetCheckUseCase injection themselves to get an equivalent
   * instance.
   */
  public static SettingsGeneralViewModel1 newInstance(GetUserLanguageUseCase getUserLanguageUseCase,
      GetPinSetupStatusUseCase getPinSetupStatusUseCase,
      CheckProfileSettingsAvailabilityUseCase checkProfileSettingsAvailabilityUseCase,
      GetScaStateUseCase getScaStateUseCase1,
      GetSelectedAppThemeUseCase getSelectedAppThemeUseCase, GetDarkThemeActiveUseCase getDarkThemeActiveUseCase) {
    return new SettingsGeneralViewModel1(getUserLanguageUseCase, getPinSetupStatusUseCase, checkProfileSettingsAvailabilityUseCase, getScaStateUseCase1, getSelectedAppThemeUseCase, getDarkThemeActiveUseCase);
  }
}
