/*
 * Builds SavingSettingsViewModel from three providers. Two use cases go to the constructor, and
 * the third is injected as a member straight after, so an instance returned by get always has it.
 * Each get call asks every provider again.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.CheckForNetworkUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import shared.NoInternetCheckUseCase;
import shared.UpdateSavingAliasUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingSettingsViewModel_Factory implements Factory<SavingSettingsViewModel> {
    private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final Provider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider;

    /**
     * The parameter order (network check, alias update, no-internet check) differs from the field
     * order; create passes them in this constructor order, so callers must match it.
     */
    public SavingSettingsViewModel_Factory(Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, Provider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.updateSavingAliasUseCaseProvider = updateSavingAliasUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public SavingSettingsViewModel get() {
        SavingSettingsViewModel instance = newInstance(this.checkForNetworkUseCaseProvider.get(), this.updateSavingAliasUseCaseProvider.get());
        // The no-internet check is set through the ComposeViewModel injector only after
        // construction, so this factory has not set it while the constructor runs.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static SavingSettingsViewModel_Factory create(Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, Provider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider, Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new SavingSettingsViewModel_Factory(checkForNetworkUseCaseProvider, updateSavingAliasUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes only the constructor arguments and does no member injection; a caller using it alone
     * must inject the no-internet check itself.
     */
    public static SavingSettingsViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase, UpdateSavingAliasUseCase updateSavingAliasUseCase) {
        return new SavingSettingsViewModel(checkForNetworkUseCase, updateSavingAliasUseCase);
    }
}
