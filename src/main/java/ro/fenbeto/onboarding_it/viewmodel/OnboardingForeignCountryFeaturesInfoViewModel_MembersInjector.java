/*
 * Wires thirteen use-case values into an OnboardingForeignCountryFeaturesInfoViewModel instance. A
 * caller builds this object once, through create or the constructor, passing one value holder per
 * dependency. Each later injectMembers call asks every holder for its value with get(). It then
 * hands that value, together with the view model, to a static helper on
 * ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector. The holders are fixed
 * at construction and shared by every injection this object performs, and nothing is fetched until
 * injectMembers runs.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import usecase.CheckForNetworkOnboardingUseCase;
import usecase.CheckForNetworkUseCase;
import usecase.CheckIsChatbotOnboardingItActiveUseCase;
import usecase.CheckIsChatbotOnboardingRoActiveUseCase;
import usecase.CheckIsOnboardingActiveUseCase;
import usecase.CheckIsOnboardingItActiveUseCase;
import usecase.CheckSecureLockScreenUseCase;
import usecase.GetChatbotSessionUseCaseCompose;
import usecase.GetOnboardingPropertiesUseCase;
import usecase.OnboardingPostStatusUseCase;
import usecase.ResetSecurityLevelUseCase;
import usecase.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * The interface is parameterised over the view model type, and that interface type is what create
 * returns, so callers of create never see the concrete class or its thirteen holders.
 */
public final class OnboardingForeignCountryFeaturesInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<OnboardingForeignCountryFeaturesInfoViewModel> {
    /**
     * The fields are final and set once in the constructor. They are declared in name order, while
     * the constructor, create and injectMembers all share one other order; that shared order is
     * the one to follow when adding a dependency.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;
    /**
     * This holder has the same element type, CheckForNetworkUseCase, as
     * noInternetCheckUseCaseProvider, but the two are separate holders that feed different
     * helpers. This one goes to OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1,
     * and the other goes to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. Because
     * their types match, swapping them anywhere compiles without complaint.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

    /**
     * Stores each holder as given, with no null check and no call to get(). A null argument
     * therefore surfaces only as a NullPointerException on the first injectMembers call, not here.
     * Parameters arrive in injection order, starting with the network check used by the Compose
     * base helper.
     */
    public OnboardingForeignCountryFeaturesInfoViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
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
     * Forwards its thirteen arguments unchanged, in the same order, to the constructor and returns
     * the result typed as ZoomImageViewZoomVariables. Positions 1 and 7 are both
     * CheckForNetworkUseCase holders, so a caller that swaps them gets no compile error but
     * crosses the two injected values.
     */
    public static ZoomImageViewZoomVariables<OnboardingForeignCountryFeaturesInfoViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
        return new OnboardingForeignCountryFeaturesInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
    }

    /**
     * Calls get() on every holder once per invocation, so injecting two view models with one
     * object asks each holder twice; whether that yields shared or separate use-case objects
     * depends on the holder. The steps run top to bottom. If any get() or helper throws, the
     * values before it have already been handed over and the later ones have not.
     */
    public void injectMembers(OnboardingForeignCountryFeaturesInfoViewModel instance) {
        // This is the only value routed through ComposeViewModel_MembersInjector, and it goes
        // first; the twelve after it all go through OnboardingViewModel_MembersInjector.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, this.mCheckIsOnboardingActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, this.mCheckIsOnboardingItActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, this.mGetOnboardingPropertiesUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, this.mSetScaStateComposeUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, this.checkSecureLockScreenUseCaseProvider.get());
        // This is the second CheckForNetworkUseCase value, fetched from its own holder rather than
        // reusing the one already passed to injectNoInternetCheckUseCase.
        OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, this.checkForNetworkUseCase1Provider.get());
        OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, this.checkForNetworkOnboardingUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, this.mOnboardingPostStatusUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, this.mResetSecurityLevelUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, this.mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
        // This is the last step. A new dependency needs a field, a parameter in both the
        // constructor and create, and a line here; without that line the holder would be stored
        // but never read.
        OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, this.getChatbotSessionUseCaseComposeProvider.get());
    }
}
