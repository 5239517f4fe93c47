/*
 * Supplies P2PBindings.Output objects. get delegates to create. The static createFrom asks the
 * module for an output built from the input and random source, then passes the result through
 * ProvisionChecks.checkProvided.
 */
package app;

import ro.fenbeto.p2p.di.module.P2PModule;

public final class P2POutputFactory implements BindingFactory<P2PBindings.Output> {
    private P2PModule module;
    private DependencyProvider<P2PBindings.Input> provider;

    @Override
    public P2PBindings.Output get() {
        return create();
    }

    // Reads the module and provider but never builds an instance.
    public P2PBindings.Output create() {
        P2PModule module = this.module;
        DependencyProvider<P2PBindings.Input> provider = this.provider;
        throw new NullPointerException();
    }

    public static P2PBindings.Output createFrom(P2PModule p2PModule, P2PBindings.Input input, RandomSource randomGenerator) {
        return ProvisionChecks.checkProvided(p2PModule.provide(input, randomGenerator));
    }
}
