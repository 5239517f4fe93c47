/*
 * Builds OnboardingForeignCountrySydeVioViewModel instances from seventeen javax.inject providers
 * held by the factory. Each call to get resolves four providers to construct the view model. It
 * then resolves the remaining thirteen and hands each value to a static injector method that sets
 * a member on the new instance. The static create method builds the factory from the same
 * providers in the same order, and newInstance performs only the construction step, with no member
 * injection. Beyond the final provider references the factory holds no state, so one factory can
 * serve any number of get calls.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetFileConfigurationUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import javax.inject.Provider;
import shared.ResetSecurityLevelUseCase;
import o.RotateAndConvertImageProxyToBitmapUseCase;
import o.SendCapturedImageForVerificationUseCase;
import core.SetScaStateComposeUseCase;
import shared.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

public final class OnboardingForeignCountrySydeVioViewModel_Factory implements Supplier<OnboardingForeignCountrySydeVioViewModel> {
  /**
   * The four providers from here through getFileConfigurationUseCaseProvider feed the view model
   * constructor, in this order, through newInstance. Every provider after them is applied later by
   * member injection.
   */
  private final Provider<SendCapturedImageForVerificationUseCase> sendCapturedImageForVerificationUseCaseProvider;

  private final Provider<RotateAndConvertImageProxyToBitmapUseCase> rotateAndConvertImageProxyToBitmapUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final Provider<GetFileConfigurationUseCase> getFileConfigurationUseCaseProvider;

  /**
   * Resolved in get after construction and passed to ComposeViewModel_MembersInjector. It is the
   * only provider routed through that injector; every later one goes through
   * OnboardingViewModel_MembersInjector.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Separate from setScaStateComposeUseCaseProvider: that one supplies the constructor argument,
   * while this one goes to injectMSetScaStateComposeUseCase, and each is resolved by its own get
   * call.
   */
  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same type as noInternetCheckUseCaseProvider but injected through
   * injectCheckForNetworkUseCase1, so the two members are set from two independent provider
   * lookups.
   */
  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the references and consults no provider, so dependencies are resolved lazily, once
   * per get call. Parameter order matters because several parameters share a type, and swapping
   * two of them would still compile while wiring the wrong member.
   */
  public OnboardingForeignCountrySydeVioViewModel_Factory(
      Provider<SendCapturedImageForVerificationUseCase> sendCapturedImageForVerificationUseCaseProvider,
      Provider<RotateAndConvertImageProxyToBitmapUseCase> rotateAndConvertImageProxyToBitmapUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<GetFileConfigurationUseCase> getFileConfigurationUseCaseProvider,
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
    // All fields are final, so the mapping from provider to constructor argument or injected
    // member is fixed once the factory exists.
    this.sendCapturedImageForVerificationUseCaseProvider = sendCapturedImageForVerificationUseCaseProvider;
    this.rotateAndConvertImageProxyToBitmapUseCaseProvider = rotateAndConvertImageProxyToBitmapUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.getFileConfigurationUseCaseProvider = getFileConfigurationUseCaseProvider;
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
   * Resolves every provider on each call, so whether two view models share a use case depends on
   * the bindings behind the providers, not on this factory. Construction comes first and the
   * injections follow, so the injected members are still unset while the view model constructor
   * runs and cannot be relied on there.
   */
  @Override
  public OnboardingForeignCountrySydeVioViewModel get() {
    OnboardingForeignCountrySydeVioViewModel instance = newInstance(sendCapturedImageForVerificationUseCaseProvider.get(), rotateAndConvertImageProxyToBitmapUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), getFileConfigurationUseCaseProvider.get());
    // The injections run in a fixed order after construction. If any provider get throws, the
    // exception leaves get before the later members are set, and the partly injected instance is
    // never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Sets the member from the second SetScaStateComposeUseCase provider, not from the value
    // already passed to the constructor at construction.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives a NoInternetCheckUseCase from its own provider, independent of the one injected
    // through ComposeViewModel_MembersInjector above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Reached only after all thirteen member injections have completed, so callers of get always
    // receive a fully injected view model.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It forwards the seventeen providers
   * unchanged and in the same positional order, so the same ordering caution applies here.
   */
  public static OnboardingForeignCountrySydeVioViewModel_Factory create(
      Provider<SendCapturedImageForVerificationUseCase> sendCapturedImageForVerificationUseCaseProvider,
      Provider<RotateAndConvertImageProxyToBitmapUseCase> rotateAndConvertImageProxyToBitmapUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<GetFileConfigurationUseCase> getFileConfigurationUseCaseProvider,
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
    return new OnboardingForeignCountrySydeVioViewModel_Factory(sendCapturedImageForVerificationUseCaseProvider, rotateAndConvertImageProxyToBitmapUseCaseProvider, setScaStateComposeUseCaseProvider, getFileConfigurationUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved and performs no member
   * injection. An instance obtained only through this method lacks the thirteen members that get
   * sets afterwards.
   */
  public static OnboardingForeignCountrySydeVioViewModel newInstance(
      SendCapturedImageForVerificationUseCase sendCapturedImageForVerificationUseCase,
      RotateAndConvertImageProxyToBitmapUseCase rotateAndConvertImageProxyToBitmapUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      GetFileConfigurationUseCase getFileConfigurationUseCase) {
    return new OnboardingForeignCountrySydeVioViewModel(sendCapturedImageForVerificationUseCase, rotateAndConvertImageProxyToBitmapUseCase, setScaStateComposeUseCase, getFileConfigurationUseCase);
  }
}
