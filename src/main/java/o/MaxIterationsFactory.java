/*
 * Supplies MaxIterationsUseCase objects through the ValueFactory contract. The static create asks
 * OffersUseCaseModule.provideMaxIterationsUseCase for a use case built from a PEMUtil. It passes
 * the result through ProvisionChecks.requireProvided before returning it. get delegates to
 * provideInstance.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import o.PEMUtil;
import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class MaxIterationsFactory implements ValueFactory<MaxIterationsUseCase> {

    private OffersUseCaseModule module;
    private ValueProvider<PEMUtil> util;

    @Override
    public Object get() {
        return provideInstance();
    }

    // The fields are never set, so this always fails.
    public final MaxIterationsUseCase provideInstance() {
        OffersUseCaseModule module = this.module;
        ValueProvider<PEMUtil> util = this.util;
        throw new NullPointerException();
    }

    /**
     * Works from its arguments alone, so it needs no factory instance.
     */
    public static MaxIterationsUseCase create(OffersUseCaseModule offersUseCaseModule, PEMUtil getCards) {
        return ProvisionChecks.requireProvided(offersUseCaseModule.provideMaxIterationsUseCase(getCards));
    }

}
