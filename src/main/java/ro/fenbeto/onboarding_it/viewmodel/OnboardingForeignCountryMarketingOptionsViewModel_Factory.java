/*
 * Builds OnboardingForeignCountryMarketingOptionsViewModel instances from seventeen typed sources,
 * each read through its get() method. Four of them feed the view model's constructor through
 * newInstance. The other thirteen are handed over afterwards through static inject methods: one
 * through ComposeViewModel_MembersInjector and twelve through OnboardingViewModel_MembersInjector.
 * The factory holds no state beyond the final references set in its constructor, so each call to
 * get() reads every source again and assembles one view model. The static create method wraps the
 * constructor, while newInstance runs only the construction step and none of the later injections.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingMarketingOptionsUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import o.SaveMarketingOptionsUseCase;
import core.SetScaStateComposeUseCase;
import o.ValidateApplicationUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements get() of breakIfDocTypeMissing, typed to the view model, so code holding this factory
 * through that interface receives assembled view models without handling any of their
 * dependencies.
 */
public final class OnboardingForeignCountryMarketingOptionsViewModel_Factory implements breakIfDocTypeMissing<OnboardingForeignCountryMarketingOptionsViewModel> {
  /**
   * Every field is final and assigned only in the constructor. Each source's get() is called
   * afresh on every build, so whether two view models share a use case depends entirely on what
   * these sources return.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingMarketingOptionsUseCase> getOnboardingMarketingOptionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateApplicationUseCase> onboardingValidateApplicationProvider;

  /**
   * Feeds the fourth constructor argument. A separate source of the same type,
   * mSetScaStateComposeUseCaseProvider, feeds the member injection, so the constructor and the
   * injected member may receive different or identical objects depending on what callers pass in.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Goes to ComposeViewModel_MembersInjector, while checkForNetworkUseCase1Provider has the same
   * element type but goes through OnboardingViewModel_MembersInjector. Because the types match, a
   * swap between the two would still compile.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the references without any checks. A null source only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public OnboardingForeignCountryMarketingOptionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingMarketingOptionsUseCase> getOnboardingMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateApplicationUseCase> onboardingValidateApplicationProvider,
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
    this.getOnboardingMarketingOptionsUseCaseProvider = getOnboardingMarketingOptionsUseCaseProvider;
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
   * Assembly happens in two phases: construct with four dependencies, then inject thirteen more
   * into the existing instance. The injections run after the view model's constructor has
   * returned, so code executed by that constructor cannot see those thirteen members; they are
   * usable only once get() returns.
   */
  @Override
  public OnboardingForeignCountryMarketingOptionsViewModel get() {
    // Reads the first four sources in argument order and builds through newInstance, so this path
    // and direct callers of newInstance share the same construction.
    OnboardingForeignCountryMarketingOptionsViewModel instance = newInstance(getOnboardingMarketingOptionsUseCaseProvider.get(), onboardingSaveMarketingOptionsUseCaseProvider.get(), onboardingValidateApplicationProvider.get(), setScaStateComposeUseCaseProvider.get());
    // This is the only injection through ComposeViewModel_MembersInjector; the remaining twelve go
    // through OnboardingViewModel_MembersInjector. The view model's type must therefore be
    // accepted by both injectors' method parameters.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Delivers a second SetScaStateComposeUseCase, taken from a different source than the one
    // given to the constructor.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives the second NoInternetCheckUseCase source.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last injection. If any source's get() throws earlier, the exception propagates
    // out of get() and the partly injected instance is never returned.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Each call returns a new object, because newInstance always uses new and the factory caches
    // nothing.
    return instance;
  }

  /**
   * Forwards its seventeen arguments to the constructor in the same order. Adding a dependency
   * means extending the fields, the constructor, this method and get() together.
   */
  public static OnboardingForeignCountryMarketingOptionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingMarketingOptionsUseCase> getOnboardingMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveMarketingOptionsUseCase> onboardingSaveMarketingOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateApplicationUseCase> onboardingValidateApplicationProvider,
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
    // Argument order must match the constructor's parameter order exactly. The two
    // SetScaStateComposeUseCase sources and the two NoInternetCheckUseCase sources would compile
    // even if swapped.
    return new OnboardingForeignCountryMarketingOptionsViewModel_Factory(getOnboardingMarketingOptionsUseCaseProvider, onboardingSaveMarketingOptionsUseCaseProvider, onboardingValidateApplicationProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Takes concrete use cases rather than sources and performs none of the thirteen injections. An
   * instance made only through this method lacks every member that get() adds afterwards.
   */
  public static OnboardingForeignCountryMarketingOptionsViewModel newInstance(
      GetOnboardingMarketingOptionsUseCase getOnboardingMarketingOptionsUseCase,
      SaveMarketingOptionsUseCase onboardingSaveMarketingOptionsUseCase,
      ValidateApplicationUseCase onboardingValidateApplication,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    // Passes the four dependencies straight through in the declared order with no validation or
    // defaulting, so nulls reach the view model constructor unchanged.
    return new OnboardingForeignCountryMarketingOptionsViewModel(getOnboardingMarketingOptionsUseCase, onboardingSaveMarketingOptionsUseCase, onboardingValidateApplication, setScaStateComposeUseCase);
  }
}
