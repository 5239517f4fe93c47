/*
 * Wires thirteen use-case dependencies into an existing OnboardingIssueBranchViewModel instead of
 * passing them to its constructor. Each dependency arrives as an InstanceProvider held in a final
 * field. The constructor or the static create factory stores the providers, and injectMembers
 * later pulls one object from each and hands it to a static setter on
 * ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector. The injector keeps no
 * per-instance state, so one injector can serve any number of view models, asking every provider
 * again on each call.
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
 * Each field holds one injected dependency, and the class only routes values. Adding a dependency
 * means adding a field, a constructor and create parameter in the same position, and an inject
 * call.
 */
public final class OnboardingIssueBranchViewModel_MembersInjector implements InstanceInjector<OnboardingIssueBranchViewModel> {
  /**
   * Feeds the only field set through ComposeViewModel_MembersInjector; every other provider feeds
   * OnboardingViewModel_MembersInjector.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Has the same type as noInternetCheckUseCaseProvider, but it is a separate provider routed to
   * injectCheckForNetworkUseCase1, so the two may yield different objects.
   */
  private final InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameters are positional, and two of them share the type
   * InstanceProvider<NoInternetCheckUseCase>. Swapping the first and seventh arguments still
   * compiles, yet sends each provider to the other's field. Nothing is checked for null here; a
   * null provider only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public OnboardingIssueBranchViewModel_MembersInjector(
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
   * Static factory that returns the interface type, so callers depend only on InstanceInjector. It
   * takes the same thirteen providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static InstanceInjector<OnboardingIssueBranchViewModel> create(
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
    // Argument order must match the constructor's parameter list exactly, above all the first and
    // seventh arguments, since the compiler cannot tell them apart.
    return new OnboardingIssueBranchViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Resolves each provider at call time rather than at construction. Each call invokes get once on
   * all thirteen providers, in field order, and stores the results on the given instance.
   */
  @Override
  public void injectMembers(OnboardingIssueBranchViewModel instance) {
    // Setters run strictly in sequence: if, say, the fifth provider's get throws, the first four
    // fields are already set on the instance and the other eight are left untouched.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // From here on every setter belongs to OnboardingViewModel_MembersInjector, which receives
    // twelve of the thirteen values.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives the second NoInternetCheckUseCase provider; its value goes to a different field
    // than the one set at the start of this method.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last of the thirteen assignments; once it returns, every dependency this injector holds has
    // been set on the instance.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
