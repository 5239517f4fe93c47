/*
 * Injects thirteen use-case dependencies into an OnboardingForeignCountryAddressViewModel after it
 * is built. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers. injectMembers calls get() on each provider and passes the result to a static
 * inject helper: one from ComposeViewModel_MembersInjector and twelve from
 * OnboardingViewModel_MembersInjector. Providers are matched to fields purely by argument
 * position, so callers must keep the parameter order of the constructor and create in step with
 * the field list.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.DependencyProvider;
import core.ResetSecurityLevelUseCase;
import core.OnboardingPostStatusUseCase;
import core.CheckSecureLockScreenUseCase;
import shared.NetworkCheckUseCase;
import shared.GetChatbotSessionComposeUseCase;
import core.FieldInjector;
import core.SetScaStateComposeUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.GetOnboardingPropertiesUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds nothing but the providers, so one injector can serve many view models; each injectMembers
 * call asks the providers again.
 */
public final class OnboardingForeignCountryAddressViewModel_MembersInjector implements FieldInjector<OnboardingForeignCountryAddressViewModel> {
  /**
   * The first of two providers typed NetworkCheckUseCase; the other is
   * checkForNetworkUseCase1Provider, and the two are told apart only by position.
   */
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same type as noInternetCheckUseCaseProvider; swapping the two arguments still compiles but
   * sends each value to the other helper.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  /**
   * The Ro and It chatbot checks have distinct types, so mixing them up fails to compile, unlike
   * the two network providers.
   */
  private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * No argument is checked here; a null provider is stored and fails only when injectMembers calls
   * get() on it.
   */
  public OnboardingForeignCountryAddressViewModel_MembersInjector(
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
      DependencyProvider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    // The assignments follow the parameter order one to one; keep them aligned when adding or
    // removing a dependency.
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
   * Returns a new injector on every call, typed as the FieldInjector interface, with the arguments
   * forwarded in the order the constructor expects.
   */
  public static FieldInjector<OnboardingForeignCountryAddressViewModel> create(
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
      DependencyProvider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingForeignCountryAddressViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Each line fetches one dependency and hands it to a static helper, in field order; get() is
   * called once per provider on each call.
   */
  @Override
  public void injectMembers(OnboardingForeignCountryAddressViewModel instance) {
    // The no-internet check goes through the Compose view model helper; all later fields use the
    // onboarding view model helpers.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives the second NetworkCheckUseCase value, from checkForNetworkUseCase1Provider rather
    // than noInternetCheckUseCaseProvider.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last dependency; if any get() above throws, the fields set before it stay set
    // and the rest are left unassigned.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
