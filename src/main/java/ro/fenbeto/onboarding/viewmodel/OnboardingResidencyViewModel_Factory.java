/*
 * Builds OnboardingResidencyViewModel instances from twenty providers, one for each dependency.
 * get() first passes the values of the first seven providers through newInstance to the view
 * model's constructor. It then hands the values of the other thirteen, one by one, to static
 * setters on ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector. The
 * providers are stored once and never replaced, so each get() call reads the same twenty providers
 * but calls get() on each of them again. The constructor and create take the same twenty arguments
 * in the same order, and that position alone decides which field each provider fills.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.GetOnboardingStatusCheckUseCase;
import shared.NoInternetCheckUseCase;
import domain.OnboardingPostResidencyCountryUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SendLanguageChoiceOnboardingUseCase;
import shared.SetScaStateComposeUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing for OnboardingResidencyViewModel, with get() as the method that
 * returns a view model with all its dependencies set.
 */
public final class OnboardingResidencyViewModel_Factory implements breakIfDocTypeMissing<OnboardingResidencyViewModel> {
    /**
     * The first seven fields supply constructor arguments through newInstance. The other thirteen
     * supply setter injection after construction.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> checkIsOnboardingItActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostResidencyCountryUseCase> onboardingPostResidencyCountryUseCaseProvider;
    /**
     * Its declared type is o.StepFlowProvider. Its value goes into the fifth constructor slot,
     * which newInstance calls sendUserLanguageOnboardingUseCase.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<o.StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider;
    /**
     * Feeds injectNoInternetCheckUseCase on ComposeViewModel_MembersInjector.
     * checkForNetworkUseCase1Provider has the same type but feeds a different setter, so swapping
     * the two still compiles but wires each value to the other setter.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    /**
     * Holds the same use case types as checkIsOnboardingActiveUseCaseProvider and
     * checkIsOnboardingItActiveUseCaseProvider. These providers feed OnboardingViewModel setters,
     * not the constructor. Each provider is called separately, so whether the constructor and the
     * setter get one object or two depends on the providers passed in.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;
    /**
     * Same split as for the check providers: setScaStateComposeUseCaseProvider feeds the first
     * constructor argument, and this one feeds injectMSetScaStateComposeUseCase.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;
    /**
     * Its type is NoInternetCheckUseCase, not a separate network-check type. Its value goes to
     * injectCheckForNetworkUseCase1.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

    /**
     * Arguments are positional, and four types appear twice: SetScaStateComposeUseCase,
     * CheckIsOnboardingActiveUseCase, CheckIsOnboardingItActiveUseCase and NoInternetCheckUseCase.
     * A caller that swaps such a pair still compiles but sends a constructor value to a setter, or
     * the reverse. Providers are stored with no null check here, so a null one fails only when
     * get() calls it.
     */
    public OnboardingResidencyViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> checkIsOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostResidencyCountryUseCase> onboardingPostResidencyCountryUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<o.StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider2) {
        // Each assignment only stores a provider and calls none of them, so no dependency is
        // created until get() runs.
        this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
        this.checkIsOnboardingActiveUseCaseProvider = checkIsOnboardingActiveUseCaseProvider2;
        this.checkIsOnboardingItActiveUseCaseProvider = checkIsOnboardingItActiveUseCaseProvider2;
        this.onboardingPostResidencyCountryUseCaseProvider = onboardingPostResidencyCountryUseCaseProvider2;
        this.sendUserLanguageOnboardingUseCaseProvider = sendUserLanguageOnboardingUseCaseProvider2;
        this.sendLanguageChoiceOnboardingUseCaseProvider = sendLanguageChoiceOnboardingUseCaseProvider2;
        this.getOnboardingStatusCheckUseCaseProvider = getOnboardingStatusCheckUseCaseProvider2;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider2;
        this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider2;
        this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider2;
        this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider2;
        this.mSetScaStateComposeUseCaseProvider = mSetScaStateComposeUseCaseProvider2;
        this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider2;
        this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider2;
        this.checkForNetworkOnboardingUseCaseProvider = checkForNetworkOnboardingUseCaseProvider2;
        this.mOnboardingPostStatusUseCaseProvider = mOnboardingPostStatusUseCaseProvider2;
        this.mResetSecurityLevelUseCaseProvider = mResetSecurityLevelUseCaseProvider2;
        this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider = mCheckIsChatbotOnboardingRoActiveUseCaseProvider2;
        this.mCheckIsChatbotOnboardingItActiveUseCaseProvider = mCheckIsChatbotOnboardingItActiveUseCaseProvider2;
        this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider2;
    }

    /**
     * Each call builds a new view model and returns it only after all thirteen setters have run.
     * Because the instance is a local, callers of this method never receive one that is only
     * partly injected.
     */
    @Override
    public OnboardingResidencyViewModel get() {
        // Java evaluates these seven get() calls left to right, so any side effects of the
        // providers happen in parameter order. For example,
        // sendUserLanguageOnboardingUseCaseProvider.get() runs fifth, after
        // onboardingPostResidencyCountryUseCaseProvider.get().
        OnboardingResidencyViewModel instance = newInstance(this.setScaStateComposeUseCaseProvider.get(), this.checkIsOnboardingActiveUseCaseProvider.get(), this.checkIsOnboardingItActiveUseCaseProvider.get(), this.onboardingPostResidencyCountryUseCaseProvider.get(), this.sendUserLanguageOnboardingUseCaseProvider.get(), this.sendLanguageChoiceOnboardingUseCaseProvider.get(), this.getOnboardingStatusCheckUseCaseProvider.get());
        // Setter injection has to follow construction because each setter takes the instance. The
        // ComposeViewModel setter runs first, then the twelve OnboardingViewModel setters in field
        // order.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        // Gets its value from the m-prefixed provider, not from the provider whose value went to
        // the constructor above. The same holds for the two setters that follow and for
        // injectMSetScaStateComposeUseCase.
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, this.mCheckIsOnboardingActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, this.mCheckIsOnboardingItActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, this.mGetOnboardingPropertiesUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, this.mSetScaStateComposeUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, this.checkSecureLockScreenUseCaseProvider.get());
        // Fed by checkForNetworkUseCase1Provider, a second NoInternetCheckUseCase provider,
        // distinct from the noInternetCheckUseCaseProvider used for the ComposeViewModel setter.
        OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, this.checkForNetworkUseCase1Provider.get());
        OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, this.checkForNetworkOnboardingUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, this.mOnboardingPostStatusUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, this.mResetSecurityLevelUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, this.mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
        // This is the last setter. If any provider's get() throws before this point, the exception
        // leaves get() and the half-built instance is discarded rather than returned.
        OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, this.getChatbotSessionUseCaseComposeProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards all twenty providers to the constructor in the same order,
     * with no reordering or checks.
     */
    public static OnboardingResidencyViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> checkIsOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostResidencyCountryUseCase> onboardingPostResidencyCountryUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<o.StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider2) {
        return new OnboardingResidencyViewModel_Factory(setScaStateComposeUseCaseProvider2, checkIsOnboardingActiveUseCaseProvider2, checkIsOnboardingItActiveUseCaseProvider2, onboardingPostResidencyCountryUseCaseProvider2, sendUserLanguageOnboardingUseCaseProvider2, sendLanguageChoiceOnboardingUseCaseProvider2, getOnboardingStatusCheckUseCaseProvider2, noInternetCheckUseCaseProvider2, mCheckIsOnboardingActiveUseCaseProvider2, mCheckIsOnboardingItActiveUseCaseProvider2, mGetOnboardingPropertiesUseCaseProvider2, mSetScaStateComposeUseCaseProvider2, checkSecureLockScreenUseCaseProvider2, checkForNetworkUseCase1Provider2, checkForNetworkOnboardingUseCaseProvider2, mOnboardingPostStatusUseCaseProvider2, mResetSecurityLevelUseCaseProvider2, mCheckIsChatbotOnboardingRoActiveUseCaseProvider2, mCheckIsChatbotOnboardingItActiveUseCaseProvider2, getChatbotSessionUseCaseComposeProvider2);
    }

    /**
     * Builds the view model from values already resolved, without touching any provider. No setter
     * injection happens here, so an instance made only through newInstance lacks the thirteen
     * dependencies that get() sets afterwards.
     */
    public static OnboardingResidencyViewModel newInstance(SetScaStateComposeUseCase setScaStateComposeUseCase, CheckIsOnboardingActiveUseCase checkIsOnboardingActiveUseCase, CheckIsOnboardingItActiveUseCase checkIsOnboardingItActiveUseCase, OnboardingPostResidencyCountryUseCase onboardingPostResidencyCountryUseCase, o.StepFlowProvider sendUserLanguageOnboardingUseCase, SendLanguageChoiceOnboardingUseCase sendLanguageChoiceOnboardingUseCase, GetOnboardingStatusCheckUseCase getOnboardingStatusCheckUseCase) {
        // Argument order matches the first seven fields exactly. The o.StepFlowProvider value
        // lands in the fifth position between the residency-country and language-choice use cases.
        return new OnboardingResidencyViewModel(setScaStateComposeUseCase, checkIsOnboardingActiveUseCase, checkIsOnboardingItActiveUseCase, onboardingPostResidencyCountryUseCase, sendUserLanguageOnboardingUseCase, sendLanguageChoiceOnboardingUseCase, getOnboardingStatusCheckUseCase);
    }
}
