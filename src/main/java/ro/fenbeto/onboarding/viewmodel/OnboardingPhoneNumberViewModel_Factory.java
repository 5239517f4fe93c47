/*
 * Builds OnboardingPhoneNumberViewModel objects through Dagger's Factory interface. It keeps
 * seventeen dependency providers, one per field, and get() reads all of them on every call. Four
 * provided values go into the view model's constructor through newInstance. The other thirteen are
 * assigned afterwards through the member injectors for ComposeViewModel and OnboardingViewModel.
 * The static create method is only a second way to reach the constructor, and the providers passed
 * in decide whether dependencies are shared or fresh on each get().
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.internal.Factory;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import shared.DependencyProvider;
import shared.ResetSecurityLevelUseCase;
import shared.OnboardingPostStatusUseCase;
import common.GetPhoneNumberUseCaseCompose;
import common.OnboardingSavePhoneNumberUseCase;
import shared.ValidatePhoneNumberUseCase;
import shared.SetScaStateComposeUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckForNetworkOnboardingUseCase;
import common.GetChatbotSessionUseCaseCompose;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds only final provider references set once in the constructor, so each factory always wires
 * view models from the same set of providers.
 */
public final class OnboardingPhoneNumberViewModel_Factory implements Factory<OnboardingPhoneNumberViewModel> {
  /**
   * The first four providers feed the view model constructor, in this order, through newInstance.
   */
  private final DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  /**
   * This provider of SetScaStateComposeUseCase supplies the constructor argument, while
   * mSetScaStateComposeUseCaseProvider below supplies the injected field of the same type, so the
   * two can deliver different objects.
   */
  private final DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final DependencyProvider<OnboardingSavePhoneNumberUseCase> onboardingSevePhoneNumberUseCaseProvider;

  private final DependencyProvider<GetPhoneNumberUseCaseCompose> getPhoneNumberUseCaseComposeProvider;

  /**
   * Goes to the ComposeViewModel injector, not to the constructor; checkForNetworkUseCase1Provider
   * is a separate provider of the same type used for a different field.
   */
  private final DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * This and every provider after it, except the two network ones already noted, are consumed only
   * by OnboardingViewModel_MembersInjector after construction.
   */
  private final DependencyProvider<CheckIsOnboardingActiveUseCase>
      mCheckIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingItActiveUseCase>
      mCheckIsOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkOnboardingUseCase>
      checkForNetworkOnboardingUseCaseProvider;

  private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase>
      mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase>
      mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetChatbotSessionUseCaseCompose>
      getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the providers without checking them; a null provider is not detected here and only
   * fails with a NullPointerException when get() calls it. Parameter order must stay aligned with
   * create and with the field assignments.
   */
  public OnboardingPhoneNumberViewModel_Factory(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<OnboardingSavePhoneNumberUseCase> onboardingSevePhoneNumberUseCaseProvider,
      DependencyProvider<GetPhoneNumberUseCaseCompose> getPhoneNumberUseCaseComposeProvider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Assignments only; no provider is invoked until get(), so building the factory does not build
    // any use case.
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.onboardingSevePhoneNumberUseCaseProvider = onboardingSevePhoneNumberUseCaseProvider;
    this.getPhoneNumberUseCaseComposeProvider = getPhoneNumberUseCaseComposeProvider;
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
   * Each call goes through every provider once and produces a separate view model object, because
   * newInstance always calls the constructor.
   */
  @Override
  public OnboardingPhoneNumberViewModel get() {
    // Construction has to come first because the injectors below need an existing instance; as a
    // result the constructor body cannot use any of the thirteen field-injected dependencies,
    // which are still unset while it runs.
    OnboardingPhoneNumberViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), onboardingSevePhoneNumberUseCaseProvider.get(), getPhoneNumberUseCaseComposeProvider.get());
    // Sets the network-check dependency through the ComposeViewModel injector, which compiles only
    // because OnboardingPhoneNumberViewModel is assignable to the type that injector accepts.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // From here to the return, the OnboardingViewModel injector sets twelve fields, one per
    // provider, in the same order as the field declarations; if a provider throws partway through,
    // get() exits with that exception and no view model is returned.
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
    // When this line is reached, all seventeen dependencies have been supplied: four through the
    // constructor and thirteen through the injectors.
    return instance;
  }

  /**
   * Static entry point that does nothing more than call the constructor with the same seventeen
   * arguments in the same order.
   */
  public static OnboardingPhoneNumberViewModel_Factory create(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<OnboardingSavePhoneNumberUseCase> onboardingSevePhoneNumberUseCaseProvider,
      DependencyProvider<GetPhoneNumberUseCaseCompose> getPhoneNumberUseCaseComposeProvider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Arguments are positional, and two pairs share a type (SetScaStateComposeUseCase and
    // CheckForNetworkUseCase), so swapping one of those pairs would still compile but would
    // silently wire the wrong provider to each slot.
    return new OnboardingPhoneNumberViewModel_Factory(validatePhoneNumberUseCaseProvider, setScaStateComposeUseCaseProvider, onboardingSevePhoneNumberUseCaseProvider, getPhoneNumberUseCaseComposeProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from the four constructor dependencies only; unlike get(), the object it
   * returns has none of the thirteen injected fields set, so a caller using it directly must run
   * the member injectors itself.
   */
  public static OnboardingPhoneNumberViewModel newInstance(
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      OnboardingSavePhoneNumberUseCase onboardingSevePhoneNumberUseCase,
      GetPhoneNumberUseCaseCompose getPhoneNumberUseCaseCompose) {
    // The argument order here must match the OnboardingPhoneNumberViewModel constructor, with the
    // SetScaStateComposeUseCase instance passed second.
    return new OnboardingPhoneNumberViewModel(validatePhoneNumberUseCase, setScaStateComposeUseCase, onboardingSevePhoneNumberUseCase, getPhoneNumberUseCaseCompose);
  }
}
