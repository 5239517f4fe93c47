/*
 * Builds an OnboardingForeignCountryTaxResidencyViewModel for the injection graph from fifteen
 * value providers. On each get() call it asks every provider for a value. It passes two of those
 * values to the constructor and then pushes the other thirteen into inherited members through the
 * ComposeViewModel and OnboardingViewModel member injectors. Construction must come first because
 * each injector call needs the finished instance to write into, so the object is complete only
 * once the last injector has run.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import domain.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SendTaxResidencyCountryUseCase;
import shared.SetScaStateComposeUseCase;
import domain.ValueFactory;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

public final class OnboardingForeignCountryTaxResidencyViewModel_Factory implements ValueFactory<OnboardingForeignCountryTaxResidencyViewModel> {
  /**
   * Feeds the constructor's first argument. Its type matches mSetScaStateComposeUseCaseProvider,
   * but it is a separate provider, and the two values are requested independently on each get().
   */
  private final ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Feeds the constructor's second argument; no member injector uses it.
   */
  private final ValueProvider<SendTaxResidencyCountryUseCase> sendTaxResidencyCountryUseCaseProvider;

  /**
   * The only provider whose value goes through ComposeViewModel_MembersInjector. It shares its
   * type with checkForNetworkUseCase1Provider, yet each has its own provider and its own call.
   */
  private final ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final ValueProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final ValueProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Goes to member injection, not the constructor, even though its type matches
   * setScaStateComposeUseCaseProvider.
   */
  private final ValueProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final ValueProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final ValueProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final ValueProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final ValueProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final ValueProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final ValueProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers and calls none of them, so no use case is resolved until get() runs.
   */
  public OnboardingForeignCountryTaxResidencyViewModel_Factory(
      ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      ValueProvider<SendTaxResidencyCountryUseCase> sendTaxResidencyCountryUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      ValueProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      ValueProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      ValueProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      ValueProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      ValueProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      ValueProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      ValueProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      ValueProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      ValueProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.sendTaxResidencyCountryUseCaseProvider = sendTaxResidencyCountryUseCaseProvider;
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
   * Every call fetches all fifteen values again and builds a new view model. Whether the use cases
   * themselves are shared between calls depends on how each provider behaves.
   */
  @Override
  public OnboardingForeignCountryTaxResidencyViewModel get() {
    // Creation goes through newInstance, so the two constructor dependencies are set before any
    // member injection below.
    OnboardingForeignCountryTaxResidencyViewModel instance = newInstance(setScaStateComposeUseCaseProvider.get(), sendTaxResidencyCountryUseCaseProvider.get());
    // The ComposeViewModel member is written first. The twelve OnboardingViewModel members follow,
    // each taken from the provider named after it.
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
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned only after all thirteen members have been written.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Its parameter order must stay identical to
   * the constructor's, because the providers are forwarded by position.
   */
  public static OnboardingForeignCountryTaxResidencyViewModel_Factory create(
      ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      ValueProvider<SendTaxResidencyCountryUseCase> sendTaxResidencyCountryUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      ValueProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      ValueProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      ValueProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      ValueProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      ValueProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      ValueProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      ValueProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      ValueProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      ValueProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingForeignCountryTaxResidencyViewModel_Factory(setScaStateComposeUseCaseProvider, sendTaxResidencyCountryUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls only the constructor. Code that uses this method directly gets an object with none of
   * the thirteen injected members set.
   */
  public static OnboardingForeignCountryTaxResidencyViewModel newInstance(
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      SendTaxResidencyCountryUseCase sendTaxResidencyCountryUseCase) {
    return new OnboardingForeignCountryTaxResidencyViewModel(setScaStateComposeUseCase, sendTaxResidencyCountryUseCase);
  }
}
