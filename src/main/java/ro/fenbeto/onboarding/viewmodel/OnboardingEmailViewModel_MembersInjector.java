/*
 * Fills the dependency fields of an already built OnboardingEmailViewModel from thirteen held
 * objects, each of a CapturePresenterstartDocumentVideoRecordingTimer6 type. The objects are
 * stored once, through the constructor or the static create method, and are read only later, when
 * injectMembers runs. At that point get() is called on each object, and its result is handed to a
 * static inject method on ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector,
 * which writes it into the instance. The class keeps no other state, so one injector can serve
 * many instances, and each instance receives whatever get() returns during its own injectMembers
 * call.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.ResetSecurityLevelUseCase;
import core.OnboardingPostStatusUseCase;
import core.CheckSecureLockScreenUseCase;
import o.NetworkCheckUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.SetScaStateComposeUseCase;
import core.GetOnboardingPropertiesUseCase;
import core.GetChatbotSessionUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements ZoomImageViewZoomVariables for OnboardingEmailViewModel; injectMembers is its only
 * instance method, and everything else exists to store the objects that method reads.
 */
public final class OnboardingEmailViewModel_MembersInjector implements ZoomImageViewZoomVariables<OnboardingEmailViewModel> {
    /**
     * Feeds ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, the single write routed
     * through that class; the other twelve fields all go through
     * OnboardingViewModel_MembersInjector.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

    /**
     * Has the same element type, NetworkCheckUseCase, as noInternetCheckUseCaseProvider but feeds
     * a different target, injectCheckForNetworkUseCase1. The compiler cannot catch the two being
     * swapped, because their types match.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

    /**
     * Stores each argument by reference, with no null checks; a null argument is not rejected here
     * and shows up only as a NullPointerException when injectMembers calls get() on it.
     */
    public OnboardingEmailViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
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
        // Each parameter is assigned to the field of the same name; this one-to-one mapping is
        // what ties every held object to its own inject call in injectMembers.
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
        this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider;
        this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider;
        this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider;
        this.mSetScaStateComposeUseCaseProvider = mSetScaStateComposeUseCaseProvider;
        this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
        // Second NetworkCheckUseCase holder; it is the seventh parameter both here and in create,
        // and that position is all that keeps it apart from the first one.
        this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
        this.checkForNetworkOnboardingUseCaseProvider = checkForNetworkOnboardingUseCaseProvider;
        this.mOnboardingPostStatusUseCaseProvider = mOnboardingPostStatusUseCaseProvider;
        this.mResetSecurityLevelUseCaseProvider = mResetSecurityLevelUseCaseProvider;
        this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider = mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
        this.mCheckIsChatbotOnboardingItActiveUseCaseProvider = mCheckIsChatbotOnboardingItActiveUseCaseProvider;
        this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
    }

    /**
     * Static entry point that returns the injector as its interface type
     * ZoomImageViewZoomVariables, so callers rely only on injectMembers and not on this concrete
     * class.
     */
    public static ZoomImageViewZoomVariables<OnboardingEmailViewModel> create(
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
        // Passes the thirteen arguments straight through in the constructor's positional order;
        // reordering the two NetworkCheckUseCase arguments here would still compile but would put
        // each value into the other's field.
        return new OnboardingEmailViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
    }

    /**
     * Calls get() on every held object at injection time, not at construction, and writes each
     * result into instance in a fixed sequence. Any side effect of get() therefore happens in this
     * order, and if one get() throws, the fields written after it are left untouched.
     */
    @Override
    public void injectMembers(OnboardingEmailViewModel instance) {
        // The only write through ComposeViewModel_MembersInjector, and it runs before all twelve
        // OnboardingViewModel_MembersInjector writes.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, this.mCheckIsOnboardingActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, this.mCheckIsOnboardingItActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, this.mGetOnboardingPropertiesUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, this.mSetScaStateComposeUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, this.checkSecureLockScreenUseCaseProvider.get());
        // Reads checkForNetworkUseCase1Provider rather than noInternetCheckUseCaseProvider,
        // although both yield NetworkCheckUseCase; each inject method is bound to its own source
        // object.
        OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, this.checkForNetworkUseCase1Provider.get());
        OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, this.checkForNetworkOnboardingUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, this.mOnboardingPostStatusUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, this.mResetSecurityLevelUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, this.mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
        // Last write; when injectMembers returns normally, each of the thirteen inject methods has
        // been passed the result of its holder's get().
        OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, this.getChatbotSessionUseCaseComposeProvider.get());
    }
}
