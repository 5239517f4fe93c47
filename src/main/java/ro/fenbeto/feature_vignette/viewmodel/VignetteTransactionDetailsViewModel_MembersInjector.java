/*
 * Injects a NoInternetCheckUseCase into a VignetteTransactionDetailsViewModel by forwarding to
 * ComposeViewModel_MembersInjector, taking the value from the provider given at construction.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import common.InstanceInjector;
import common.InstanceProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class VignetteTransactionDetailsViewModel_MembersInjector implements InstanceInjector<VignetteTransactionDetailsViewModel> {
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public VignetteTransactionDetailsViewModel_MembersInjector(InstanceProvider<NoInternetCheckUseCase> provider) {
        this.noInternetCheckUseCaseProvider = provider;
    }

    public static InstanceInjector<VignetteTransactionDetailsViewModel> create(InstanceProvider<NoInternetCheckUseCase> provider) {
        return new VignetteTransactionDetailsViewModel_MembersInjector(provider);
    }

    public void injectMembers(VignetteTransactionDetailsViewModel vignetteTransactionDetailsViewModel) {
        // provider.get() runs on every injectMembers call, so whether two view models receive the
        // same use case depends on how the provider is scoped.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(vignetteTransactionDetailsViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
