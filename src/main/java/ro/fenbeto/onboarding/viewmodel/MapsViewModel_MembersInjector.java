/*
 * Sets the injectable members of an already-built MapsViewModel from thirteen javax.inject
 * providers that are handed in once, through the constructor or the static create factory, and
 * kept in final fields. Each injectMembers call asks every provider for a value and passes it,
 * together with the instance, to a static inject helper. The first value goes through the
 * ComposeViewModel helper and the other twelve through the OnboardingViewModel helpers. This class
 * only routes values and does not decide which concrete use case objects are supplied.
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.MembersInjector;
import javax.inject.Provider;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import o.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds no state beyond the providers, so one injector can serve any number of MapsViewModel
 * instances. Each instance gets values from whatever the providers return at the moment it is
 * injected.
 */
public final class MapsViewModel_MembersInjector implements MembersInjector<MapsViewModel> {
  /**
   * This has the same type as checkForNetworkUseCase1Provider, so the two are told apart only by
   * their position in the argument list.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * This is the second NetworkCheckUseCase provider. It may be the same object as
   * noInternetCheckUseCaseProvider or a different one, and nothing here checks which.
   */
  private final Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers and calls get on none of them, so no use case is built until
   * injectMembers runs.
   */
  public MapsViewModel_MembersInjector(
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
    // Assignments follow the parameter order. Swapping the two NetworkCheckUseCase arguments at
    // any call site would still compile, but each member would get the other's provider.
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
   * Static entry point that forwards its thirteen arguments unchanged to the constructor. It
   * returns the MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<MapsViewModel> create(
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
    // The argument order must match the constructor's parameter list exactly, because two of the
    // parameters share a type.
    return new MapsViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  @Override
  public void injectMembers(MapsViewModel instance) {
    // Only this member goes through the ComposeViewModel helper; every other member uses an
    // OnboardingViewModel helper.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The OnboardingViewModel helpers each receive the MapsViewModel instance, so the members they
    // set are reached through that helper's parameter type.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // The second NetworkCheckUseCase value lands here, separate from the one set through the
    // ComposeViewModel helper above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    // The two chatbot-active checks, Ro here and It on the next line, are separate members. Each
    // is filled from its own provider, even though the two calls look alike.
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last member filled. Once this returns, all thirteen values have been assigned,
    // unless an earlier call threw.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
