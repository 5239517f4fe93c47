/*
 * Builds OnboardingMarketingOptionsViewModel instances from eighteen stored providers of use
 * cases. The constructor and create only keep the providers, and nothing is fetched from them
 * until get() runs. Each get() call first builds the view model through newInstance, passing five
 * dependencies as constructor arguments. It then hands thirteen more to setters on
 * ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector before returning the
 * instance. SetScaStateComposeUseCase and NoInternetCheckUseCase each come from two separate
 * providers, so the view model receives each of those types through two distinct get() calls.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import domain.OnboardingMarketingOptionsUseCase;
import shared.OnboardingPostStatusUseCase;
import domain.OnboardingProgressValidationNeoSignUseCase;
import domain.OnboardingSaveMarketingOptionsUseCase;
import domain.OnboardingValidateApplicationUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Serves as a breakIfDocTypeMissing of OnboardingMarketingOptionsViewModel, so code that holds it
 * only as that type still gets a fully injected view model from get(). All eighteen fields are
 * final and set once in the constructor, and no other state exists, so one factory instance can
 * serve any number of get() calls.
 */
public final class OnboardingMarketingOptionsViewModel_Factory implements breakIfDocTypeMissing<OnboardingMarketingOptionsViewModel> {
  /**
   * The first five providers feed the view model constructor through newInstance; the remaining
   * thirteen are used only for member injection after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingMarketingOptionsUseCase> onboardingMarketingOptionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingValidateApplicationUseCase> onboardingValidateApplicationProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * This value goes through ComposeViewModel_MembersInjector rather than
   * OnboardingViewModel_MembersInjector, and it is the first member set after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * From here on, every provider's value goes through OnboardingViewModel_MembersInjector, and the
   * field order below matches the order of the injection calls in get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * This is a second provider of SetScaStateComposeUseCase, distinct from
   * setScaStateComposeUseCaseProvider: that one goes into the constructor and this one is injected
   * afterwards. Because get() calls each separately, whether both slots share one object depends
   * on the providers passed in.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same type as noInternetCheckUseCaseProvider but set through injectCheckForNetworkUseCase1, so
   * the view model receives a NoInternetCheckUseCase in two separate members.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers; no get() is called here, so building the factory creates no use
   * case. Parameter order must match create and the field list. Because two pairs of parameters
   * share a type, swapping the two SetScaStateComposeUseCase or the two NoInternetCheckUseCase
   * arguments still compiles but wires them to the wrong members.
   */
  public OnboardingMarketingOptionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingMarketingOptionsUseCase> onboardingMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingValidateApplicationUseCase> onboardingValidateApplicationProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // No null checks are made. A null provider is accepted here and only fails with a
    // NullPointerException when get() calls get() on it.
    this.onboardingProgressValidationNeoSignUseCaseProvider = onboardingProgressValidationNeoSignUseCaseProvider;
    this.onboardingMarketingOptionsUseCaseProvider = onboardingMarketingOptionsUseCaseProvider;
    this.onboardingSaveMarketingOptionsUseCaseProvider = onboardingSaveMarketingOptionsUseCaseProvider;
    this.onboardingValidateApplicationProvider = onboardingValidateApplicationProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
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
   * Every call builds a new view model and asks each of the eighteen providers once more for its
   * value; whether those values are fresh or reused is up to each provider.
   */
  @Override
  public OnboardingMarketingOptionsViewModel get() {
    // Construction comes first because the injectors need an existing instance. The members set
    // below are therefore still unset while the view model constructor runs, so the constructor
    // can rely only on these five arguments.
    OnboardingMarketingOptionsViewModel instance = newInstance(onboardingProgressValidationNeoSignUseCaseProvider.get(), onboardingMarketingOptionsUseCaseProvider.get(), onboardingSaveMarketingOptionsUseCaseProvider.get(), onboardingValidateApplicationProvider.get(), setScaStateComposeUseCaseProvider.get());
    // Called through ComposeViewModel_MembersInjector, unlike the twelve calls after it, which all
    // go through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Uses the second SetScaStateComposeUseCase provider, separate from the one whose value was
    // passed to the constructor above.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives a NoInternetCheckUseCase from checkForNetworkUseCase1Provider, not the one set by
    // the first injection call.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last injection. If any provider or setter throws, the exception propagates out
    // of get() and the partly injected view model is never returned.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Reached only after all thirteen members have been set.
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same eighteen providers in
   * the same order.
   */
  public static OnboardingMarketingOptionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingMarketingOptionsUseCase> onboardingMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingValidateApplicationUseCase> onboardingValidateApplicationProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Passes every argument straight through, so no provider is resolved here either.
    return new OnboardingMarketingOptionsViewModel_Factory(onboardingProgressValidationNeoSignUseCaseProvider, onboardingMarketingOptionsUseCaseProvider, onboardingSaveMarketingOptionsUseCaseProvider, onboardingValidateApplicationProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Takes only the five constructor dependencies and performs no member injection. A view model
   * built here has none of the thirteen injected members set unless the caller injects them
   * itself.
   */
  public static OnboardingMarketingOptionsViewModel newInstance(
      OnboardingProgressValidationNeoSignUseCase onboardingProgressValidationNeoSignUseCase,
      OnboardingMarketingOptionsUseCase onboardingMarketingOptionsUseCase,
      OnboardingSaveMarketingOptionsUseCase onboardingSaveMarketingOptionsUseCase,
      OnboardingValidateApplicationUseCase onboardingValidateApplicationUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    // Creates a new view model on every call; the factory caches nothing.
    return new OnboardingMarketingOptionsViewModel(onboardingProgressValidationNeoSignUseCase, onboardingMarketingOptionsUseCase, onboardingSaveMarketingOptionsUseCase, onboardingValidateApplicationUseCase, setScaStateComposeUseCase);
  }
}
