/*
 * A Dagger factory that builds OnboardingForeignCountryFiscalCodeViewModel from fifteen stored
 * providers. Each call to get pulls one value from every provider. It passes two of them to the
 * constructor through newInstance and hands the other thirteen to the ComposeViewModel and
 * OnboardingViewModel member injectors. The static create method is the usual entry point for
 * building the factory. The factory keeps no state beyond its final provider fields, so it can be
 * shared and asked for many view models.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import usecase.CheckIsChatbotOnboardingItActiveUseCase;
import usecase.CheckIsOnboardingActiveUseCase;
import usecase.CheckIsChatbotOnboardingRoActiveUseCase;
import usecase.CheckIsOnboardingItActiveUseCase;
import usecase.CheckForNetworkOnboardingUseCase;
import usecase.OnboardingPostStatusUseCase;
import usecase.ResetSecurityLevelUseCase;
import usecase.CheckSecureLockScreenUseCase;
import usecase.NoInternetCheckUseCase;
import usecase.GetChatbotSessionUseCaseCompose;
import usecase.SendOnboardingFiscalCodeUseCase;
import usecase.SetScaStateComposeUseCase;
import usecase.GetOnboardingPropertiesUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Each provider field is set once in the constructor and read only in get. Two pairs of fields
 * hold the same use case type for different purposes, so swapping providers inside a pair still
 * compiles but wires the wrong dependency.
 */
public final class OnboardingForeignCountryFiscalCodeViewModel_Factory implements Factory<OnboardingForeignCountryFiscalCodeViewModel> {
  /**
   * Feeds the constructor argument. The same type also appears in
   * mSetScaStateComposeUseCaseProvider, which feeds an injected member instead.
   */
  private final Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final Provider<SendOnboardingFiscalCodeUseCase> sendOnboardingFiscalCodeUseCaseProvider;

  /**
   * Feeds the injected member set through ComposeViewModel_MembersInjector.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Separate from setScaStateComposeUseCaseProvider. Whether both providers yield the same object
   * depends on how the bound type is scoped, not on this factory.
   */
  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Holds a NoInternetCheckUseCase provider even though the injector method it feeds is named
   * injectCheckForNetworkUseCase1.
   */
  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * The parameter order must match the order create passes its arguments. Many parameters share a
   * type, so a positional mix-up would not be caught by type checking.
   */
  public OnboardingForeignCountryFiscalCodeViewModel_Factory(
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<SendOnboardingFiscalCodeUseCase> sendOnboardingFiscalCodeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.sendOnboardingFiscalCodeUseCaseProvider = sendOnboardingFiscalCodeUseCaseProvider;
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

  @Override
  public OnboardingForeignCountryFiscalCodeViewModel get() {
    // Construction comes first, so the constructor body runs before any of the thirteen members
    // below are assigned by this factory. Code in the constructor cannot rely on those members.
    OnboardingForeignCountryFiscalCodeViewModel instance = newInstance(setScaStateComposeUseCaseProvider.get(), sendOnboardingFiscalCodeUseCaseProvider.get());
    // Each provider's get is called exactly once per view model. This means a scoped binding
    // returns its shared object and an unscoped one returns a fresh one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Every call from here to the end of the injection sets a field declared on the onboarding
    // base type, using the matching OnboardingViewModel_MembersInjector method.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // This fills a member with a second SetScaStateComposeUseCase, drawn from a different provider
    // than the one passed to the constructor on the line that creates the instance.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // The value from checkForNetworkUseCase1Provider is a NoInternetCheckUseCase, the same type
    // injected into the Compose base member above. The two come from different providers.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned only after all thirteen member injections have run. If any
    // provider's get throws, no view model is returned.
    return instance;
  }

  /**
   * A static entry point that only forwards its fifteen providers, in the same order, to the
   * constructor. It calls no provider, so nothing is resolved until get is invoked.
   */
  public static OnboardingForeignCountryFiscalCodeViewModel_Factory create(
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<SendOnboardingFiscalCodeUseCase> sendOnboardingFiscalCodeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // The argument list repeats the constructor's parameter order one for one. Adding or
    // reordering a dependency means changing the fields, the constructor, this call and get
    // together.
    return new OnboardingForeignCountryFiscalCodeViewModel_Factory(setScaStateComposeUseCaseProvider, sendOnboardingFiscalCodeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from its two constructor dependencies alone. An instance made here has
   * none of the thirteen members that get injects, so a direct caller must supply them another
   * way.
   */
  public static OnboardingForeignCountryFiscalCodeViewModel newInstance(
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      SendOnboardingFiscalCodeUseCase sendOnboardingFiscalCodeUseCase) {
    // The first argument becomes the constructor's SetScaStateComposeUseCase. It is distinct from
    // the member later set through injectMSetScaStateComposeUseCase.
    return new OnboardingForeignCountryFiscalCodeViewModel(setScaStateComposeUseCase, sendOnboardingFiscalCodeUseCase);
  }
}
