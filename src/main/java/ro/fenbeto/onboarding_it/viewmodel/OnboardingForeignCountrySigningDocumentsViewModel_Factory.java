/*
 * Builds fully wired instances of the foreign-country document-signing onboarding view model for
 * the dependency graph, from sixteen javax.inject providers held as fields. The constructor and
 * the static create method only store those providers, and each call to get resolves them. get
 * builds the object in two steps. First, newInstance runs the view model's constructor with three
 * use cases. Then the thirteen remaining use cases are set on the finished object through two
 * members-injector helpers, a Compose one and an onboarding one.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckSecureLockScreenUseCase;
import dagger.internal.Factory;
import common.GetChatbotSessionUseCaseCompose;
import app.GetForeignCountryContractListUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import javax.inject.Provider;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements Dagger's Factory, so get is the single entry point the graph calls. Every call
 * returns a new object, because nothing here caches the result.
 */
public final class OnboardingForeignCountrySigningDocumentsViewModel_Factory implements Factory<OnboardingForeignCountrySigningDocumentsViewModel> {
  /**
   * Supplies the post-status use case passed to the constructor, distinct from the provider of the
   * same type stored in mOnboardingPostStatusUseCaseProvider, which feeds member injection.
   */
  private final Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider;

  private final Provider<GetForeignCountryContractListUseCase> getForeignCountryContractListUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Shares its type with checkForNetworkUseCase1Provider, but the two feed different injection
   * points: this one goes through the Compose members injector and the other through the
   * onboarding one.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Same type as setScaStateComposeUseCaseProvider. Each is asked once per get, so whether the
   * constructor argument and the injected member are one object depends on how the providers are
   * bound.
   */
  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  /**
   * Feeds the member-injected post-status use case. Its constructor counterpart is
   * onboardingPostStatusUseCaseProvider.
   */
  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case.
   * The parameter order must match create and the assignments below, because several parameters
   * share a type and a swap would still compile.
   */
  public OnboardingForeignCountrySigningDocumentsViewModel_Factory(
      Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      Provider<GetForeignCountryContractListUseCase> getForeignCountryContractListUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    this.onboardingPostStatusUseCaseProvider = onboardingPostStatusUseCaseProvider;
    this.getForeignCountryContractListUseCaseProvider = getForeignCountryContractListUseCaseProvider;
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
   * Resolves each of the sixteen providers exactly once per call.
   */
  @Override
  public OnboardingForeignCountrySigningDocumentsViewModel get() {
    // The three constructor dependencies are resolved in argument order. Any use case injected
    // below is still unset while the view model's constructor runs, so constructor code cannot
    // rely on it.
    OnboardingForeignCountrySigningDocumentsViewModel instance = newInstance(onboardingPostStatusUseCaseProvider.get(), getForeignCountryContractListUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // The Compose-level network check is set first, ahead of the onboarding-level members. If a
    // provider throws, get fails and the partly injected instance is never returned.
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
    // The chatbot session use case is the last injection, so every member is in place by the time
    // the instance leaves this method.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Hands back the instance, now constructed and fully member-injected.
    return instance;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same order.
   * Like the constructor, it resolves no provider.
   */
  public static OnboardingForeignCountrySigningDocumentsViewModel_Factory create(
      Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      Provider<GetForeignCountryContractListUseCase> getForeignCountryContractListUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // The arguments are positional, and two pairs of providers share types. Reordering them here
    // would still compile but would wire the wrong provider to a field.
    return new OnboardingForeignCountrySigningDocumentsViewModel_Factory(onboardingPostStatusUseCaseProvider, getForeignCountryContractListUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from only its three constructor dependencies and injects nothing more. A
   * caller using it directly must set the thirteen members itself, as get does.
   */
  public static OnboardingForeignCountrySigningDocumentsViewModel newInstance(
      OnboardingPostStatusUseCase onboardingPostStatusUseCase,
      GetForeignCountryContractListUseCase getForeignCountryContractListUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    // The argument order follows the view model's constructor: post-status use case, contract-list
    // use case, then SCA-state use case.
    return new OnboardingForeignCountrySigningDocumentsViewModel(onboardingPostStatusUseCase, getForeignCountryContractListUseCase, setScaStateComposeUseCase);
  }
}
