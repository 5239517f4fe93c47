/*
 * Sets the NoInternetCheckUseCase on a FundCarouselViewModel that has already been built.
 * injectMembers takes one value from the wrapped provider on each call and passes it to the
 * ComposeViewModel injector. That is the same step FundCarouselViewModel_Factory.get performs
 * after construction.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundCarouselViewModel_MembersInjector implements InstanceInjector<FundCarouselViewModel> {
    private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public FundCarouselViewModel_MembersInjector(
            InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static InstanceInjector<FundCarouselViewModel> create(
            InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FundCarouselViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(FundCarouselViewModel instance) {
        // Running this on an instance from the factory's get sets the field a second time. The
        // factory has already injected it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }
}
