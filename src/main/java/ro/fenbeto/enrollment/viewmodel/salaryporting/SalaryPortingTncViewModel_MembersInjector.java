/*
 * Injects a NoInternetCheckUseCase into a SalaryPortingTncViewModel after construction: create
 * wraps a provider, and injectMembers gets a value from it and passes it along with the view model
 * to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import common.FieldInjector;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingTncViewModel_MembersInjector implements FieldInjector<SalaryPortingTncViewModel> {
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public SalaryPortingTncViewModel_MembersInjector(ValueProvider<NoInternetCheckUseCase> provider) {
        this.noInternetCheckUseCaseProvider = provider;
    }

    public static FieldInjector<SalaryPortingTncViewModel> create(ValueProvider<NoInternetCheckUseCase> provider) {
        return new SalaryPortingTncViewModel_MembersInjector(provider);
    }

    public void injectMembers(SalaryPortingTncViewModel salaryportingtncviewmodel) {
        // The provider is queried on every injection, so each view model gets whatever the
        // provider returns at that call.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(salaryportingtncviewmodel, this.noInternetCheckUseCaseProvider.get());
    }
}
