package o;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.ixsafen.di.module.IxsafenUseCaseModule;

public final class NonceFactory implements InstanceFactory<NonceUseCase> {
    private IxsafenUseCaseModule module;
    private InstanceProvider<UseCaseArgument> impl;

    public NonceUseCase provide() {
        IxsafenUseCaseModule module = this.module;
        InstanceProvider<UseCaseArgument> impl = this.impl;
        // The fields are never set, so this always fails.
        throw new NullPointerException();
    }

    public static NonceUseCase provide(IxsafenUseCaseModule module, UseCaseArgument activity) {
        return ProvisionChecks.checkNotNull(module.provideNonceUseCase(activity));
    }

    @Override
    public Object get() {
        return provide();
    }
}
