/*
 * Builds OpenBankingConsentViewModel in two stages. First, seven use cases go to the constructor
 * through newInstance. Then an eighth, a NoInternetCheckUseCase, is set on the finished object by
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. The factory keeps one
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder per dependency, each final and set once
 * by the constructor, and get reads all eight on every call. create and the public constructor
 * take the same eight holders in the same order. newInstance takes only the seven constructor
 * values, so an instance made by newInstance alone does not receive the no-internet use case from
 * this code.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import common.CheckIsPinSetUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ConfirmConsentUseCase;
import o.GetAisConsentDetailsUseCase;
import common.GetBeneficiaryNameUseCase;
import o.GetPiispConsentDetailsUseCase;
import o.GetPisConsentDetailsUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import app.GetLanguageProfileUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpenBankingConsentViewModel_Factory implements breakIfDocTypeMissing<OpenBankingConsentViewModel> {
  /**
   * The eight holder fields line up with the constructor and create parameters. The first seven
   * feed the view model constructor; the last is used only for member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAisConsentDetailsUseCase> getAisConsentDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPisConsentDetailsUseCase> getPisConsentDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPiispConsentDetailsUseCase> getPiispConsentDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmConsentUseCase> confirmConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  /**
   * Kept apart in use from the rest because newInstance never receives it. get passes its value to
   * the members injector once the view model already exists.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpenBankingConsentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAisConsentDetailsUseCase> getAisConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPisConsentDetailsUseCase> getPisConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPiispConsentDetailsUseCase> getPiispConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmConsentUseCase> confirmConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.getAisConsentDetailsUseCaseProvider = getAisConsentDetailsUseCaseProvider;
    this.getPisConsentDetailsUseCaseProvider = getPisConsentDetailsUseCaseProvider;
    this.getPiispConsentDetailsUseCaseProvider = getPiispConsentDetailsUseCaseProvider;
    this.getBeneficiaryNameUseCaseProvider = getBeneficiaryNameUseCaseProvider;
    this.confirmConsentUseCaseProvider = confirmConsentUseCaseProvider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OpenBankingConsentViewModel get() {
    // Holders are read left to right, so the PIN check holder is asked first and the language
    // profile holder last. If any of them throws, no instance is created and the no-internet
    // holder is never read.
    OpenBankingConsentViewModel instance = newInstance(checkIsPinSetUseCaseProvider.get(), getAisConsentDetailsUseCaseProvider.get(), getPisConsentDetailsUseCaseProvider.get(), getPiispConsentDetailsUseCaseProvider.get(), getBeneficiaryNameUseCaseProvider.get(), confirmConsentUseCaseProvider.get(), getLanguageProfileUseCaseProvider.get());
    // Injection runs only after the constructor has returned, so this use case is not yet set
    // while the view model's constructor runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The same object that received the injection is returned. Only this path, not newInstance
    // alone, yields the view model with all eight dependencies in place.
    return instance;
  }

  public static OpenBankingConsentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAisConsentDetailsUseCase> getAisConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPisConsentDetailsUseCase> getPisConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPiispConsentDetailsUseCase> getPiispConsentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmConsentUseCase> confirmConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Forwards all eight holders in declaration order without checks; a null holder fails only
    // when get reads it.
    return new OpenBankingConsentViewModel_Factory(checkIsPinSetUseCaseProvider, getAisConsentDetailsUseCaseProvider, getPisConsentDetailsUseCaseProvider, getPiispConsentDetailsUseCaseProvider, getBeneficiaryNameUseCaseProvider, confirmConsentUseCaseProvider, getLanguageProfileUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static OpenBankingConsentViewModel newInstance(CheckIsPinSetUseCase checkIsPinSetUseCase,
      GetAisConsentDetailsUseCase getAisConsentDetailsUseCase,
      GetPisConsentDetailsUseCase getPisConsentDetailsUseCase,
      GetPiispConsentDetailsUseCase getPiispConsentDetailsUseCase,
      GetBeneficiaryNameUseCase getBeneficiaryNameUseCase,
      ConfirmConsentUseCase confirmConsentUseCase,
      GetLanguageProfileUseCase getLanguageProfileUseCase) {
    // Takes exactly the seven constructor dependencies. The no-internet use case is absent here
    // because it is injected as a member, not passed to the constructor.
    return new OpenBankingConsentViewModel(checkIsPinSetUseCase, getAisConsentDetailsUseCase, getPisConsentDetailsUseCase, getPiispConsentDetailsUseCase, getBeneficiaryNameUseCase, confirmConsentUseCase, getLanguageProfileUseCase);
  }
}
