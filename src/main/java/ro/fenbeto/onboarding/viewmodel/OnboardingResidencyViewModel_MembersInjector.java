/*
 * Sets thirteen dependencies on an OnboardingResidencyViewModel that already exists. Construction
 * only stores one DependencyProvider per dependency; nothing is fetched until injectMembers, which
 * calls get on each provider and hands the value to a static setter. One setter belongs to
 * ComposeViewModel_MembersInjector and the other twelve to OnboardingViewModel_MembersInjector.
 * Two providers share the NetworkCheckUseCase type but feed different setters, so the compiler
 * cannot catch those two being swapped in the constructor or in create.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import shared.DependencyProvider;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.MemberInjector;
import shared.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

public final class OnboardingResidencyViewModel_MembersInjector implements MemberInjector<OnboardingResidencyViewModel> {
  /**
   * Feeds the only member set through ComposeViewModel_MembersInjector; it has the same type as
   * checkForNetworkUseCase1Provider but is a separate provider.
   */
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same type as noInternetCheckUseCaseProvider, so mixing the two up still compiles but fills the
   * wrong member.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  /**
   * The Ro and It chatbot checks are distinct types, so unlike the network pair they cannot be
   * confused without a compile error.
   */
  private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers, with no checks and no get calls, so building the injector creates
   * none of the use cases. Arguments must arrive in the same order as the fields, which create
   * keeps.
   */
  public OnboardingResidencyViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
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
   * Each call builds a new injector holding the given providers; unlike the key factory's create,
   * nothing is shared between calls.
   */
  public static MemberInjector<OnboardingResidencyViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingResidencyViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls get on each provider once per injection, so whether repeated injections receive fresh or
   * shared use cases depends entirely on the providers. Members are set in field order; if a get
   * or a setter throws, the members after it stay unset on the instance.
   */
  @Override
  public void injectMembers(OnboardingResidencyViewModel instance) {
    // Runs first and is the only step routed through ComposeViewModel_MembersInjector; the
    // remaining twelve go through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Uses the second NetworkCheckUseCase provider, so this member can hold a different object
    // from the one set at the start of the method.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
