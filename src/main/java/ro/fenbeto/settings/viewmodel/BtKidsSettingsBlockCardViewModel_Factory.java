/*
 * Builds the block-card view model. get() asks the suspend-card and unblock-card providers for
 * their use cases, constructs the view model through newInstance, then injects a
 * NoInternetCheckUseCase before returning it. Each get() call constructs a new view model.
 */
package ro.fenbeto.settings.viewmodel;

import core.InstanceFactory;
import core.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.SuspendCardUseCase;
import shared.UnblockCardUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsSettingsBlockCardViewModel_Factory implements InstanceFactory<BtKidsSettingsBlockCardViewModel> {
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final InstanceProvider<SuspendCardUseCase> suspendCardUseCase1Provider;
    private final InstanceProvider<UnblockCardUseCase> unblockCardUseCaseProvider;

    /**
     * Parameters come in the order suspend, unblock, no-internet, which matches create(); the
     * fields are declared in a different order, which has no effect.
     */
    public BtKidsSettingsBlockCardViewModel_Factory(InstanceProvider<SuspendCardUseCase> suspendCardUseCase1Provider, InstanceProvider<UnblockCardUseCase> unblockCardUseCaseProvider, InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.suspendCardUseCase1Provider = suspendCardUseCase1Provider;
        this.unblockCardUseCaseProvider = unblockCardUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public BtKidsSettingsBlockCardViewModel get() {
        BtKidsSettingsBlockCardViewModel newInstance = newInstance(this.suspendCardUseCase1Provider.get(), this.unblockCardUseCaseProvider.get());
        // Injection runs after construction, so the view model's constructor cannot see the
        // NoInternetCheckUseCase.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static BtKidsSettingsBlockCardViewModel_Factory create(InstanceProvider<SuspendCardUseCase> suspendCardUseCase1Provider, InstanceProvider<UnblockCardUseCase> unblockCardUseCaseProvider, InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new BtKidsSettingsBlockCardViewModel_Factory(suspendCardUseCase1Provider, unblockCardUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Only calls the constructor, skipping the member injection that get() performs.
     */
    public static BtKidsSettingsBlockCardViewModel newInstance(SuspendCardUseCase suspendCardUseCase, UnblockCardUseCase unblockCardUseCase) {
        return new BtKidsSettingsBlockCardViewModel(suspendCardUseCase, unblockCardUseCase);
    }
}
