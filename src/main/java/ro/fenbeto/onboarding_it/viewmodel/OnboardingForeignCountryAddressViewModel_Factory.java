/*
 * Builds fully wired OnboardingForeignCountryAddressViewModel objects from nineteen
 * CapturePresenterstartDocumentVideoRecordingTimer6 holders, each typed to one use case class. The
 * constructor and the static create method only store those holders. The work happens in get(): it
 * asks six holders for the constructor arguments and passes them to newInstance, then asks the
 * other thirteen for values that the two MembersInjector classes set on the new instance. Since
 * nothing is read from the holders until get() runs, this class can be set up before any use case
 * exists, and each get() call reads every holder once.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import common.GetOnboardingForeignCountryAddressDetailsUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import shared.OnboardingNomenclaturesCountriesUseCase;
import core.OnboardingPostStatusUseCase;
import shared.OnboardingSavePlaceOfBirthUseCase;
import core.ResetSecurityLevelUseCase;
import common.SaveOnboardingForeignCountryAddressDetailsUseCase;
import common.SendOnboardingForeignCountryNationalityUseCase;
import core.SetScaStateComposeUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing for OnboardingForeignCountryAddressViewModel by overriding its
 * get() method. All fields are final and set once in the constructor, so the object holds no other
 * state between get() calls.
 */
public final class OnboardingForeignCountryAddressViewModel_Factory implements breakIfDocTypeMissing<OnboardingForeignCountryAddressViewModel> {
  /**
   * Holders from here to setScaStateComposeUseCaseProvider supply the six constructor arguments.
   * They are read in declaration order inside get() and passed positionally to newInstance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryAddressDetailsUseCase> getOnboardingForeignCountryAddressDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOnboardingForeignCountryAddressDetailsUseCase> saveOnboardingForeignCountryAddressDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryNationalityUseCase> sendOnboardingForeignCountryNationalityUseCaseProvider;

  /**
   * This is the last of the constructor-argument holders. A second holder of the same
   * SetScaStateComposeUseCase type, mSetScaStateComposeUseCaseProvider, feeds a member setter
   * instead, so the two must not be swapped.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Holders from here to the end of the list supply values set after construction. This first one
   * goes through ComposeViewModel_MembersInjector and the rest go through
   * OnboardingViewModel_MembersInjector.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * This holder has the same generic type as setScaStateComposeUseCaseProvider, but its value is
   * injected through injectMSetScaStateComposeUseCase rather than passed to the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * This holder has the same NoInternetCheckUseCase type as noInternetCheckUseCaseProvider, but
   * its value is set by injectCheckForNetworkUseCase1 instead of injectNoInternetCheckUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Takes every holder positionally in the same order as the fields. Two type pairs repeat,
   * SetScaStateComposeUseCase at positions 6 and 11 and NoInternetCheckUseCase at positions 7 and
   * 13, so transposing either pair still compiles but wires the wrong value.
   */
  public OnboardingForeignCountryAddressViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryAddressDetailsUseCase> getOnboardingForeignCountryAddressDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOnboardingForeignCountryAddressDetailsUseCase> saveOnboardingForeignCountryAddressDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryNationalityUseCase> sendOnboardingForeignCountryNationalityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // No argument is checked for null here. A null holder is stored as given and only fails with a
    // NullPointerException when get() calls it.
    this.onboardingSavePlaceOfBirthUseCaseProvider = onboardingSavePlaceOfBirthUseCaseProvider;
    this.getOnboardingForeignCountryAddressDetailsUseCaseProvider = getOnboardingForeignCountryAddressDetailsUseCaseProvider;
    this.saveOnboardingForeignCountryAddressDetailsUseCaseProvider = saveOnboardingForeignCountryAddressDetailsUseCaseProvider;
    this.onboardingNomenclaturesCountriesUseCaseProvider = onboardingNomenclaturesCountriesUseCaseProvider;
    this.sendOnboardingForeignCountryNationalityUseCaseProvider = sendOnboardingForeignCountryNationalityUseCaseProvider;
    // Position 6 is the constructor copy of SetScaStateComposeUseCase. Position 11, assigned
    // further down, is the injected copy.
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider;
    this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider;
    this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider;
    this.mSetScaStateComposeUseCaseProvider = mSetScaStateComposeUseCaseProvider;
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    // Position 13 is the second NoInternetCheckUseCase holder. It later feeds
    // injectCheckForNetworkUseCase1.
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.checkForNetworkOnboardingUseCaseProvider = checkForNetworkOnboardingUseCaseProvider;
    this.mOnboardingPostStatusUseCaseProvider = mOnboardingPostStatusUseCaseProvider;
    this.mResetSecurityLevelUseCaseProvider = mResetSecurityLevelUseCaseProvider;
    this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider = mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    this.mCheckIsChatbotOnboardingItActiveUseCaseProvider = mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    // After this assignment all nineteen fields are set and the factory is ready for get().
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
  }

  /**
   * Each call asks all nineteen holders for a value and builds one new view model from them.
   * Whether two calls share use case objects depends only on what each holder's get() returns.
   */
  @Override
  public OnboardingForeignCountryAddressViewModel get() {
    // Construction must come first because every injector call below needs the instance. The six
    // holders are read left to right, matching the parameter order of newInstance.
    OnboardingForeignCountryAddressViewModel instance = newInstance(onboardingSavePlaceOfBirthUseCaseProvider.get(), getOnboardingForeignCountryAddressDetailsUseCaseProvider.get(), saveOnboardingForeignCountryAddressDetailsUseCaseProvider.get(), onboardingNomenclaturesCountriesUseCaseProvider.get(), sendOnboardingForeignCountryNationalityUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // This is the only member set through ComposeViewModel_MembersInjector. The twelve calls that
    // follow all use OnboardingViewModel_MembersInjector on the same instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // This sets the member copy of SetScaStateComposeUseCase. It is separate from the one already
    // passed to the constructor on the first line of this method.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // This reads the second NoInternetCheckUseCase holder, not the one used by
    // injectNoInternetCheckUseCase above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last member set. Any member added to the view model needs a field, a constructor
    // parameter, a create parameter and a call here, or it stays unset.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned only after all thirteen member values have been set. If any
    // holder's get() throws, no instance reaches the caller.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It takes the same nineteen holders in the same order
   * and forwards them unchanged.
   */
  public static OnboardingForeignCountryAddressViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSavePlaceOfBirthUseCase> onboardingSavePlaceOfBirthUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryAddressDetailsUseCase> getOnboardingForeignCountryAddressDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOnboardingForeignCountryAddressDetailsUseCase> saveOnboardingForeignCountryAddressDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryNationalityUseCase> sendOnboardingForeignCountryNationalityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Arguments go through positionally. Keeping this order identical to the constructor's
    // parameter list matters most for the repeated SetScaStateComposeUseCase and
    // NoInternetCheckUseCase types.
    return new OnboardingForeignCountryAddressViewModel_Factory(onboardingSavePlaceOfBirthUseCaseProvider, getOnboardingForeignCountryAddressDetailsUseCaseProvider, saveOnboardingForeignCountryAddressDetailsUseCaseProvider, onboardingNomenclaturesCountriesUseCaseProvider, sendOnboardingForeignCountryNationalityUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds a view model straight from six ready use case objects, without any holder. The result
   * has none of the thirteen members that get() sets afterwards, so a caller using this alone must
   * set them itself.
   */
  public static OnboardingForeignCountryAddressViewModel newInstance(
      OnboardingSavePlaceOfBirthUseCase onboardingSavePlaceOfBirthUseCase,
      GetOnboardingForeignCountryAddressDetailsUseCase getOnboardingForeignCountryAddressDetailsUseCase,
      SaveOnboardingForeignCountryAddressDetailsUseCase saveOnboardingForeignCountryAddressDetailsUseCase,
      OnboardingNomenclaturesCountriesUseCase onboardingNomenclaturesCountriesUseCase,
      SendOnboardingForeignCountryNationalityUseCase sendOnboardingForeignCountryNationalityUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    // Arguments are passed in the order received, which get() relies on when it reads the six
    // constructor holders left to right.
    return new OnboardingForeignCountryAddressViewModel(onboardingSavePlaceOfBirthUseCase, getOnboardingForeignCountryAddressDetailsUseCase, saveOnboardingForeignCountryAddressDetailsUseCase, onboardingNomenclaturesCountriesUseCase, sendOnboardingForeignCountryNationalityUseCase, setScaStateComposeUseCase);
  }
}
