/*
 * Builds OnboardingForeignCountryAdditionalInfoViewModel instances through Dagger's Factory
 * interface from seventeen stored providers. The constructor, or create, only stores the
 * providers. Each call to get() reads one value from every provider. It passes four of those
 * values to the view model constructor through newInstance. It then sets the other thirteen on the
 * new instance with the ComposeViewModel and OnboardingViewModel members injectors. The only state
 * held between calls is the provider references, so every get() builds a new view model, and
 * construction always comes before injection.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import dagger.internal.Factory;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import shared.CheckNetworkUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import domain.GetCountriesUseCase;
import domain.GetOnboardingForeignCountryCmsDetailsUseCase;
import o.GetOnboardingNomenclaturesUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import domain.SendOnboardingForeignCountryCmsDetailsUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds only final provider references, set once in the constructor and never changed, so the
 * factory keeps no other state between get() calls.
 */
public final class OnboardingForeignCountryAdditionalInfoViewModel_Factory implements Factory<OnboardingForeignCountryAdditionalInfoViewModel> {
  /**
   * The first four providers supply the constructor arguments. Their values reach newInstance in
   * this same order, which matches the view model constructor's parameter list.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryCmsDetailsUseCase> getOnboardingForeignCountryCmsDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryCmsDetailsUseCase> sendOnboardingForeignCountryCmsDetailsUseCaseProvider;

  /**
   * From this field on, each provider feeds one member injection in get() instead of the
   * constructor. This value goes to ComposeViewModel_MembersInjector, and the remaining twelve go
   * to OnboardingViewModel_MembersInjector.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * This has the same element type, CheckNetworkUseCase, as noInternetCheckUseCaseProvider, but it
   * is a separate field fed to injectCheckForNetworkUseCase1. Swapping the two arguments in a
   * constructor or create call still compiles, so their positions must be kept correct by hand.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Takes the seventeen providers by position and only stores them. No provider's get() runs here,
   * so building the factory creates no use case. This parameter order is shared with create and
   * with the field list.
   */
  public OnboardingForeignCountryAdditionalInfoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCountriesUseCase> getCountriesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryCmsDetailsUseCase> getOnboardingForeignCountryCmsDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryCmsDetailsUseCase> sendOnboardingForeignCountryCmsDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // These are plain field stores with no null checks. A null provider shows up only later, as a
    // NullPointerException on its get() call inside this class's get().
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.onboardingGetNomenclaturesUseCaseProvider = onboardingGetNomenclaturesUseCaseProvider;
    this.getOnboardingForeignCountryCmsDetailsUseCaseProvider = getOnboardingForeignCountryCmsDetailsUseCaseProvider;
    this.sendOnboardingForeignCountryCmsDetailsUseCaseProvider = sendOnboardingForeignCountryCmsDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider;
    this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider;
    this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider;
    this.mSetScaStateComposeUseCaseProvider = mSetScaStateComposeUseCaseProvider;
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.checkForNetworkOnboardingUseCaseProvider = checkForNetworkOnboardingUseCaseProvider;
    this.mOnboardingPostStatusUseCaseProvider = mOnboardingPostStatusUseCaseProvider;
    this.mResetSecurityLevelUseCaseProvider = mResetSecurityLevelUseCaseProvider;
    this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider = mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    this.mCheckIsChatbotOnboardingItActiveUseCaseProvider = mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
  }

  /**
   * Each call builds one view model and calls get() exactly once on each of the seventeen
   * providers. Whether those calls return new or reused use cases depends on the providers, not on
   * this class.
   */
  @Override
  public OnboardingForeignCountryAdditionalInfoViewModel get() {
    // Java evaluates the arguments left to right, so the four constructor providers are queried in
    // field order before any of the injected ones.
    OnboardingForeignCountryAdditionalInfoViewModel newInstance = newInstance(getCountriesUseCaseProvider.get(), onboardingGetNomenclaturesUseCaseProvider.get(), getOnboardingForeignCountryCmsDetailsUseCaseProvider.get(), sendOnboardingForeignCountryCmsDetailsUseCaseProvider.get())    ;
    // Member injection starts only after the constructor has returned. Code running inside the
    // view model constructor therefore sees these thirteen members still unset, and only the four
    // constructor arguments are usable there.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, noInternetCheckUseCaseProvider.get());
    // The remaining injections take the same instance plus one provider value each, and run
    // strictly in the listed order. A failure in any provider's get() stops get() there, so that
    // view model is never returned.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(newInstance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(newInstance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(newInstance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(newInstance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(newInstance, checkSecureLockScreenUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(newInstance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(newInstance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(newInstance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(newInstance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(newInstance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(newInstance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last of the thirteen injections. After it returns, all seventeen dependencies
    // have been supplied.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(newInstance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned without caching, so two get() calls produce two distinct view
    // models.
    return newInstance;
  }

  /**
   * Static entry point that behaves the same as calling the constructor. It adds no checks and
   * keeps the same seventeen-provider order, so each argument maps one-to-one onto a field.
   */
  public static OnboardingForeignCountryAdditionalInfoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCountriesUseCase> getCountriesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryCmsDetailsUseCase> getOnboardingForeignCountryCmsDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryCmsDetailsUseCase> sendOnboardingForeignCountryCmsDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Passes every provider straight through in declaration order. No provider is resolved here,
    // so creating the factory never triggers any use case construction.
    return new OnboardingForeignCountryAdditionalInfoViewModel_Factory(getCountriesUseCaseProvider, onboardingGetNomenclaturesUseCaseProvider, getOnboardingForeignCountryCmsDetailsUseCaseProvider, sendOnboardingForeignCountryCmsDetailsUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from four already resolved use cases without any member injection. A
   * caller that uses this directly instead of get() receives an instance whose thirteen injected
   * members are still unset. That caller must set those members itself, for example with the
   * injector methods get() uses.
   */
  public static OnboardingForeignCountryAdditionalInfoViewModel newInstance(
      GetCountriesUseCase getCountriesUseCase,
      GetOnboardingNomenclaturesUseCase onboardingGetNomenclaturesUseCase,
      GetOnboardingForeignCountryCmsDetailsUseCase getOnboardingForeignCountryCmsDetailsUseCase,
      SendOnboardingForeignCountryCmsDetailsUseCase sendOnboardingForeignCountryCmsDetailsUseCase) {
    // Direct constructor call. This argument order decides which of the first four providers in
    // get() feeds which constructor parameter, so reordering either side breaks the mapping.
    return new OnboardingForeignCountryAdditionalInfoViewModel(getCountriesUseCase, onboardingGetNomenclaturesUseCase, getOnboardingForeignCountryCmsDetailsUseCase, sendOnboardingForeignCountryCmsDetailsUseCase);
  }
}
