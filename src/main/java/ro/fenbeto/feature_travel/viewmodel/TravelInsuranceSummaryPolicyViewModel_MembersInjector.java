/*
 * Injects members into an already constructed TravelInsuranceSummaryPolicyViewModel. The injector
 * keeps a source of NoInternetCheckUseCase, and each injectMembers call takes one value from it
 * and passes it with the instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.InstanceInjector;
import shared.InstanceSource;
import shared.NoInternetCheckUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceSummaryPolicyViewModel_MembersInjector implements InstanceInjector<TravelInsuranceSummaryPolicyViewModel> {
    private final InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public TravelInsuranceSummaryPolicyViewModel_MembersInjector(InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<TravelInsuranceSummaryPolicyViewModel> create(InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new TravelInsuranceSummaryPolicyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(TravelInsuranceSummaryPolicyViewModel instance) {
        // Calls get on the source each time, so whether instances share one use case depends on
        // that source.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
