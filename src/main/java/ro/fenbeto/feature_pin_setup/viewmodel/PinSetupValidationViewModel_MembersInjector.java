/*
 * Injects the no-internet check use case into a PIN setup validation view model after
 * construction: the supplier given to create is stored, and each injectMembers call fetches a
 * value from it and passes it to the shared ComposeViewModel injector.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.DependencyInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueSupplier;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupValidationViewModel_MembersInjector implements DependencyInjector<PinSetupValidationViewModel> {
    private final ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public PinSetupValidationViewModel_MembersInjector(ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static DependencyInjector<PinSetupValidationViewModel> create(ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PinSetupValidationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(PinSetupValidationViewModel pinSetupValidationViewModel) {
        // get is called on every injection, so whether instances are shared depends on the
        // supplier.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(pinSetupValidationViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
