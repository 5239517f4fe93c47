/*
 * Performs field injection for the limits view model: it keeps a NoInternetCheckUseCase provider,
 * and on each injectMembers call it asks that provider for a value and passes it, with the target,
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.settings.viewmodel;

import core.FieldInjector;
import core.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsLimitsSettingsViewModel_MembersInjector implements FieldInjector<BtKidsLimitsSettingsViewModel> {
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    @Override
    public void injectMembers(BtKidsLimitsSettingsViewModel btKidsLimitsSettingsViewModel) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(btKidsLimitsSettingsViewModel, this.noInternetCheckUseCaseProvider.get());
    }

    public BtKidsLimitsSettingsViewModel_MembersInjector(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Each create() call builds a new injector around the given provider.
     */
    public static FieldInjector<BtKidsLimitsSettingsViewModel> create(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new BtKidsLimitsSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }
}
