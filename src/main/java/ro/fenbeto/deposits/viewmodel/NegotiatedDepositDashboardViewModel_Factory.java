/*
 * Builds NegotiatedDepositDashboardViewModel from four providers. get() pulls three values for the
 * constructor through newInstance, then pulls the fourth and injects it as a member. Each get()
 * call yields a new view model with fresh provider values.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.CheckForNetworkUseCase;
import shared.NoInternetCheckUseCase;
import shared.ReportingMetricsUseCase;
import shared.UpdateSavingAliasUseCase;
import domain.ValueFactory;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NegotiatedDepositDashboardViewModel_Factory implements ValueFactory<NegotiatedDepositDashboardViewModel> {
    private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;
    private final ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final ValueProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider;

    /**
     * Parameters run in a different order from the field declarations, but every provider has a
     * distinct element type, so a swapped argument fails to compile.
     */
    public NegotiatedDepositDashboardViewModel_Factory(ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider, ValueProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider, ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
        this.updateSavingAliasUseCaseProvider = updateSavingAliasUseCaseProvider;
        this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static NegotiatedDepositDashboardViewModel_Factory create(ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider, ValueProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider, ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new NegotiatedDepositDashboardViewModel_Factory(checkForNetworkUseCase1Provider, updateSavingAliasUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Only runs the constructor and does not inject the no-internet use case, so callers using it
     * directly must call injectNoInternetCheckUseCase themselves, as get() does.
     */
    public static NegotiatedDepositDashboardViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase, UpdateSavingAliasUseCase updateSavingAliasUseCase, ReportingMetricsUseCase reportingMetricsUseCase) {
        return new NegotiatedDepositDashboardViewModel(checkForNetworkUseCase, updateSavingAliasUseCase, reportingMetricsUseCase);
    }

    @Override
    public NegotiatedDepositDashboardViewModel get() {
        NegotiatedDepositDashboardViewModel newInstance = newInstance(this.checkForNetworkUseCase1Provider.get(), this.updateSavingAliasUseCaseProvider.get(), this.reportingMetricsUseCaseProvider.get());
        // Member injection needs an existing instance, so it runs after construction and before
        // the view model is returned.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }
}
