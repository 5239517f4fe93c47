/*
 * Dependency-injection factory for NonceUseCase. get delegates to the instance provide method,
 * while the static provide builds the use case directly from a module and an argument.
 */
package o;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.onfido.di.module.OnfidoUseCaseModule;

public final class NonceFactory implements InstanceFactory<NonceUseCase> {
    private OnfidoUseCaseModule module;
    private InstanceProvider<UseCaseArgument> impl;

    public NonceUseCase provide() {
        OnfidoUseCaseModule module = this.module;
        InstanceProvider<UseCaseArgument> impl = this.impl;
        // The fields are never set, so this always fails.
        throw new NullPointerException();
    }

    public static NonceUseCase provide(OnfidoUseCaseModule module, UseCaseArgument activity) {
        // The module's result passes through ProvisionChecks.checkNotNull before it is returned.
        return ProvisionChecks.checkNotNull(module.provideNonceUseCase(activity));
    }

    @Override
    public Object get() {
        return provide();
    }
}
