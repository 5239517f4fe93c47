/*
 * Fills the members of an already constructed OnboardingCmsDetailsViewModel through Dagger's
 * MembersInjector contract, instead of building the object. Thirteen InstanceProvider references
 * are captured once at construction and kept in final fields. Each later injectMembers call asks
 * every provider for a value and hands it, together with the target, to a static setter on
 * ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector. The injector keeps no
 * per-target state, so one instance can serve any number of view models. Callers can obtain it
 * through create, which passes its arguments unchanged to the constructor.
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.MembersInjector;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import domain.InstanceProvider;
import domain.InternetCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Only the thirteen providers below are held, and none of them reaches the view model's
 * constructor, so the target must already exist before injectMembers is called.
 */
public final class OnboardingCmsDetailsViewModel_MembersInjector implements MembersInjector<OnboardingCmsDetailsViewModel> {
  /**
   * Feeds the single injection done through ComposeViewModel_MembersInjector. It has the same
   * InternetCheckUseCase type as checkForNetworkUseCase1Provider, and the two are kept apart so
   * each target member gets its value from its own provider.
   */
  private final InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Second InternetCheckUseCase source, used only for the injectCheckForNetworkUseCase1 step.
   * Whether it yields the same object as noInternetCheckUseCaseProvider depends entirely on what
   * was passed in.
   */
  private final InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameters are positional and two of them share the InternetCheckUseCase type. Swapping the
   * first and seventh arguments still compiles, but it routes each provider into the other member.
   */
  public OnboardingCmsDetailsViewModel_MembersInjector(
      InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Providers are only stored here, not queried, so building the injector creates no use case.
    // Their get() methods first run inside injectMembers.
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
   * Static route to the constructor with no checks or caching added, so each call returns a
   * distinct injector over the given providers.
   */
  public static MembersInjector<OnboardingCmsDetailsViewModel> create(
      InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingCmsDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls get() on each of the thirteen providers exactly once per invocation, in field order, and
   * writes the results into instance. A second call queries every provider again and overwrites
   * the members. If a provider's get() throws, the members already written stay set and the rest
   * are not touched, which leaves instance partly injected.
   */
  @Override
  public void injectMembers(OnboardingCmsDetailsViewModel instance) {
    // The member set through ComposeViewModel_MembersInjector comes first, followed by the twelve
    // set through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last of the thirteen writes. Nothing is returned because the caller keeps its own reference
    // to instance, which now has every member set.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
