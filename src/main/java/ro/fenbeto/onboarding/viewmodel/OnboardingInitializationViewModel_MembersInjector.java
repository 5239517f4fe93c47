/*
 * Fills the use-case fields of an OnboardingInitializationViewModel after it has been built. The
 * constructor, or create, captures thirteen DependencyProvider instances. Later, injectMembers
 * pulls one value from each provider and passes it, together with the view model, to a static
 * setter on ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector. The injector
 * holds no state that changes after construction, so one injector can be reused across view
 * models. The only ordering rule is that the injector must be constructed before injectMembers is
 * called.
 */
package ro.fenbeto.onboarding.viewmodel;

import common.CheckForNetworkOnboardingUseCase;
import common.CheckIsChatbotOnboardingItActiveUseCase;
import common.CheckIsChatbotOnboardingRoActiveUseCase;
import common.CheckIsOnboardingActiveUseCase;
import common.CheckIsOnboardingItActiveUseCase;
import common.CheckSecureLockScreenUseCase;
import common.DependencyProvider;
import common.GetChatbotSessionUseCaseCompose;
import common.GetOnboardingPropertiesUseCase;
import common.InstanceInjector;
import common.NetworkCheckUseCase;
import common.OnboardingPostStatusUseCase;
import common.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements InstanceInjector for this view model type, so callers can hold it through the
 * interface type that create returns.
 */
public final class OnboardingInitializationViewModel_MembersInjector implements InstanceInjector<OnboardingInitializationViewModel> {

    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * constructor assignments tie each field to its argument, so reordering these declarations is
     * harmless, but reordering parameters is not.
     */
    private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;
    private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;
    private final DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;
    /**
     * Shares its type, NetworkCheckUseCase, with noInternetCheckUseCaseProvider, so the compiler
     * cannot catch the two being swapped in the constructor or in create. A swap would put each
     * provider's value into the other's field without any error.
     */
    private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;
    private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;
    private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;
    private final DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;
    private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    private final DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;
    private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;
    private final DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;
    private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Takes the providers in the same order that injectMembers uses them and stores each one
     * without calling get, so no dependency is created here. A null provider is not rejected at
     * this point; it only fails with a NullPointerException when injectMembers reaches it.
     */
    public OnboardingInitializationViewModel_MembersInjector(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider, DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider, DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider, DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider, DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider, DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider, DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider, DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider, DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider, DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider, DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider, DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider, DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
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
     * Builds a new injector on every call, forwarding all thirteen arguments unchanged and in the
     * same order. The two NetworkCheckUseCase arguments are the first and the seventh, and
     * swapping them would still compile.
     */
    public static InstanceInjector<OnboardingInitializationViewModel> create(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider, DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider, DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider, DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider, DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider, DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider, DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider, DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider, DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider, DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider, DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider, DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider, DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
        return new OnboardingInitializationViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
    }

    /**
     * Calls get on every provider once per invocation, so whether two view models receive the same
     * use-case object depends on what each provider returns. The setters run in
     * constructor-parameter order. If one get call throws, the setters before it have already run,
     * and the instance is left partly filled.
     */
    public void injectMembers(OnboardingInitializationViewModel instance) {
        // The no-internet check is set through ComposeViewModel_MembersInjector, while the
        // remaining twelve values go through OnboardingViewModel_MembersInjector.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, this.mCheckIsOnboardingActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, this.mCheckIsOnboardingItActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, this.mGetOnboardingPropertiesUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, this.mSetScaStateComposeUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, this.checkSecureLockScreenUseCaseProvider.get());
        // Reads checkForNetworkUseCase1Provider, not the noInternetCheckUseCaseProvider used by
        // the first setter, even though both yield a NetworkCheckUseCase.
        OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, this.checkForNetworkUseCase1Provider.get());
        OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, this.checkForNetworkOnboardingUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, this.mOnboardingPostStatusUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, this.mResetSecurityLevelUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
        OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, this.mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
        // This is the last setter. A provider added to the constructor also needs a matching
        // setter call in this method, or this injector will never fill the corresponding field.
        OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, this.getChatbotSessionUseCaseComposeProvider.get());
    }
}
