/*
 * Builds OnboardingAddressViewModel instances from seventeen providers held by one factory. get()
 * passes four dependencies to the constructor through newInstance. It then pushes the other
 * thirteen into inherited fields through ComposeViewModel_MembersInjector and
 * OnboardingViewModel_MembersInjector, so the object it returns is fully wired. create is the
 * static way to build the factory and takes its arguments in the same order as the constructor.
 * The providers are stored once and read again on every get() call, so each call yields a new view
 * model filled with whatever each provider hands back at that moment.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingGetAddressDetailsUseCase;
import shared.OnboardingPostAddressUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.OnboardingSavePlaceOfBirthUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Several slots share a type: there are two providers of SetScaStateComposeUseCase and two of
 * CheckForNetworkUseCase. The compiler cannot catch a swap between them, so only argument position
 * keeps them apart.
 */
public final class OnboardingAddressViewModel_Factory implements ValueFactory<OnboardingAddressViewModel> {
  private final ValueProvider<OnboardingGetAddressDetailsUseCase> onboardingGetAddressDetailsUseCaseProvider;

  private final ValueProvider<OnboardingPostAddressUseCase> onboardingPostAddressUseCaseProvider;

  private final ValueProvider<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider;

  /**
   * Same type as checkForNetworkUseCase1Provider, but this one is injected through
   * injectNoInternetCheckUseCase, the only injector call on ComposeViewModel_MembersInjector.
   */
  private final ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final ValueProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final ValueProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Goes to the view model's constructor, while mSetScaStateComposeUseCaseProvider feeds the
   * injected field. Both are read on each get(), so one instance receives two values from two
   * providers.
   */
  private final ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final ValueProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final ValueProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same type as noInternetCheckUseCaseProvider, but injected through
   * injectCheckForNetworkUseCase1 instead.
   */
  private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final ValueProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final ValueProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final ValueProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final ValueProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final ValueProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameter order differs from field order: setScaStateComposeUseCaseProvider comes fourth here,
   * right after the three address-related providers, matching the four arguments newInstance
   * takes. Callers of this constructor and of create must follow this order, not the field layout.
   */
  public OnboardingAddressViewModel_Factory(
      ValueProvider<OnboardingGetAddressDetailsUseCase> onboardingGetAddressDetailsUseCaseProvider,
      ValueProvider<OnboardingPostAddressUseCase> onboardingPostAddressUseCaseProvider,
      ValueProvider<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider,
      ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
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
      ValueProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    this.onboardingGetAddressDetailsUseCaseProvider = onboardingGetAddressDetailsUseCaseProvider;
    this.onboardingPostAddressUseCaseProvider = onboardingPostAddressUseCaseProvider;
    this.onboardingSavePlaceOfBirthUseCaseProvider = onboardingSavePlaceOfBirthUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider;
    this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider;
    this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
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
   * Each call builds a new view model and calls get() on all seventeen providers.
   */
  @Override
  public OnboardingAddressViewModel get() {
    // Constructor dependencies come first because members can only be injected once the instance
    // exists.
    OnboardingAddressViewModel instance = newInstance(onboardingGetAddressDetailsUseCaseProvider.get(), onboardingPostAddressUseCaseProvider.get(), onboardingSavePlaceOfBirthUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The remaining twelve injections go through OnboardingViewModel_MembersInjector. Each one
    // calls its provider's get() at that moment, so a provider that throws aborts the build
    // partway and no instance is returned.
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
    // Reached only after all thirteen injections have run.
    return instance;
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so the same rules on order
   * and duplicate types apply.
   */
  public static OnboardingAddressViewModel_Factory create(
      ValueProvider<OnboardingGetAddressDetailsUseCase> onboardingGetAddressDetailsUseCaseProvider,
      ValueProvider<OnboardingPostAddressUseCase> onboardingPostAddressUseCaseProvider,
      ValueProvider<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider,
      ValueProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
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
      ValueProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingAddressViewModel_Factory(onboardingGetAddressDetailsUseCaseProvider, onboardingPostAddressUseCaseProvider, onboardingSavePlaceOfBirthUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model with its four constructor dependencies only. An instance made here lacks
   * the thirteen members that get() injects afterwards.
   */
  public static OnboardingAddressViewModel newInstance(
      OnboardingGetAddressDetailsUseCase onboardingGetAddressDetailsUseCase, OnboardingPostAddressUseCase onboardingPostAddressUseCase,
      OnboardingSavePlaceOfBirthUseCase onboardingSavePlaceOfBirthUseCase, SetScaStateComposeUseCase setScaStateComposeUseCase) {
    return new OnboardingAddressViewModel(onboardingGetAddressDetailsUseCase, onboardingPostAddressUseCase, onboardingSavePlaceOfBirthUseCase, setScaStateComposeUseCase);
  }
}
