/*
 * Fills the use-case members of an OnboardingInfoStepViewModel after the object already exists,
 * using thirteen providers held by this injector. The constructor, or the static create factory,
 * takes the providers by position and stores each in its own final field; no provider is asked for
 * a value at that point. Values are only fetched when injectMembers runs: each provider's get() is
 * called once, and the result goes to a static setter helper on ComposeViewModel_MembersInjector
 * or OnboardingViewModel_MembersInjector. The injector keeps no other state, so one instance can
 * be reused for many view models.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.InstanceInjector;
import shared.InstanceProvider;
import o.NoInternetCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Because it implements InstanceInjector, a caller can inject a view model through the interface
 * without knowing this concrete list of providers.
 */
public final class OnboardingInfoStepViewModel_MembersInjector implements InstanceInjector<OnboardingInfoStepViewModel> {
  /**
   * This provider's value is set through ComposeViewModel_MembersInjector. Every other provider
   * here is routed through OnboardingViewModel_MembersInjector.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * This field has the same element type, NoInternetCheckUseCase, as
   * noInternetCheckUseCaseProvider, but it is a separate provider and fills a separate member. The
   * two must stay apart even though the compiler cannot tell them apart by type.
   */
  private final InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Arguments are matched by position only, so the parameter order here is the contract. The first
   * and seventh parameters share the type InstanceProvider<NoInternetCheckUseCase>, so swapping
   * them would still compile but would send each provider's value into the other member.
   */
  public OnboardingInfoStepViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Each assignment only stores the provider reference; nothing is resolved until injectMembers.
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
   * Returns the injector typed as InstanceInjector, so callers depend on the interface rather than
   * this class. It takes the same thirteen arguments in the same order as the constructor and
   * forwards them unchanged.
   */
  public static InstanceInjector<OnboardingInfoStepViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingInfoStepViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation, at injection time rather than at
   * construction. If a provider yields a new object on every get(), each injected view model
   * receives its own instance. If any get() or setter throws, the members set by earlier lines
   * stay set and the later ones are left untouched, so the instance ends up partly injected.
   */
  @Override
  public void injectMembers(OnboardingInfoStepViewModel instance) {
    // This is the only member filled through ComposeViewModel_MembersInjector. The twelve calls
    // that follow all go through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // This second NoInternetCheckUseCase comes from checkForNetworkUseCase1Provider and lands in
    // the member set by injectCheckForNetworkUseCase1, not the one filled above through
    // ComposeViewModel_MembersInjector.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    // The Ro and It chatbot checks are separate types with separate providers, so each is fetched
    // and set on its own.
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // The final setter call. Once it returns, all thirteen setter calls have run for this
    // instance.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
