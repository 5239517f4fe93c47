/*
 * Builds a complete OnboardingInfoNoteViewModel from fourteen held objects of a
 * CapturePresenterstartDocumentVideoRecordingTimer6 type. The GetTermsAndConditionsKeyUseCase
 * holder supplies the only constructor argument, through newInstance. The other thirteen are read
 * in get() and written into the new instance through static inject methods on
 * ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector. The holders are stored
 * once, by the constructor or create, and are read again on every get() call, so each call builds
 * a new view model. The field injections follow the same sequence as in the email view model
 * injector, while three of the use-case types are imported from the shared package rather than
 * core.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetTermsAndConditionsKeyUseCase;
import o.breakIfDocTypeMissing;
import shared.ResetSecurityLevelUseCase;
import shared.OnboardingPostStatusUseCase;
import core.CheckSecureLockScreenUseCase;
import o.NetworkCheckUseCase;
import core.CheckForNetworkOnboardingUseCase;
import shared.SetScaStateComposeUseCase;
import core.GetOnboardingPropertiesUseCase;
import core.GetChatbotSessionUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing for OnboardingInfoNoteViewModel; its get() is the method that
 * produces instances, while create and newInstance are static helpers.
 */
public final class OnboardingInfoNoteViewModel_Factory implements breakIfDocTypeMissing<OnboardingInfoNoteViewModel> {
    /**
     * The only holder used for construction rather than injection; its get() result is read first,
     * in the opening statement of get(), before any other holder is touched.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider;

    /**
     * Feeds ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, the single write in
     * get() that goes through that class.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

    /**
     * Second NetworkCheckUseCase holder, separate from noInternetCheckUseCaseProvider; the two
     * share a type, so only their parameter positions keep them apart.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

    /**
     * OnboardingPostStatusUseCase, ResetSecurityLevelUseCase and SetScaStateComposeUseCase are
     * imported from the shared package here. These holders therefore yield those types, not the
     * core types of the same names used in OnboardingEmailViewModel_MembersInjector.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

    /**
     * Takes the fourteen holders in the same order as create and as the fields. Like the email
     * injector, it performs no null checks, so a null holder fails only when get() dereferences
     * it.
     */
    public OnboardingInfoNoteViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
                                               CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
        // Plain reference assignments; nothing is read from any holder until get() runs.
        this.getTermsAndConditionsKeyUseCaseProvider = getTermsAndConditionsKeyUseCaseProvider;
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
     * Works in two phases: the constructor receives the terms-and-conditions use case, and only
     * once the object exists can the thirteen field writes run. If any holder's get() throws, the
     * method exits, and the partly built instance is never returned.
     */
    @Override
    public OnboardingInfoNoteViewModel get() {
        // newInstance wraps the OnboardingInfoNoteViewModel constructor; if that constructor's
        // parameters change, newInstance and this call must be updated together.
        OnboardingInfoNoteViewModel instance = newInstance(this.getTermsAndConditionsKeyUseCaseProvider.get());
        // From here the writes follow OnboardingEmailViewModel_MembersInjector.injectMembers field
        // for field, so the dependency fields the two view models share are wired the same way.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, this.mCheckIsOnboardingActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, this.mCheckIsOnboardingItActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, this.mGetOnboardingPropertiesUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, this.mSetScaStateComposeUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, this.checkSecureLockScreenUseCaseProvider.get());
        // Uses checkForNetworkUseCase1Provider here and noInternetCheckUseCaseProvider above; both
        // give NetworkCheckUseCase, so the choice of holder alone decides which field receives
        // which value.
        OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, this.checkForNetworkUseCase1Provider.get());
        OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, this.checkForNetworkOnboardingUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, this.mOnboardingPostStatusUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, this.mResetSecurityLevelUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, this.mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
        // Final injection; by now each of the fourteen holders has been read exactly once during
        // this call.
        OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, this.getChatbotSessionUseCaseComposeProvider.get());
        // The instance is returned only after every injection has run, so a caller of get() never
        // receives one on which an inject step was skipped.
        return instance;
    }

    /**
     * Static counterpart to the constructor; it returns the concrete factory type, unlike the
     * email injector's create, which returns its interface type.
     */
    public static OnboardingInfoNoteViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
                                                             CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
        // Forwards all fourteen arguments by position; because two of them share the
        // NetworkCheckUseCase type, matching the constructor's parameter order is the only thing
        // that keeps them from being swapped.
        return new OnboardingInfoNoteViewModel_Factory(getTermsAndConditionsKeyUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
    }

    /**
     * Creates the view model from the terms-and-conditions use case alone. A caller that uses
     * newInstance directly gets an instance on which none of the thirteen inject methods has run;
     * get() performs those writes afterwards.
     */
    public static OnboardingInfoNoteViewModel newInstance(GetTermsAndConditionsKeyUseCase getTermsAndConditionsKeyUseCase) {
        return new OnboardingInfoNoteViewModel(getTermsAndConditionsKeyUseCase);
    }
}
