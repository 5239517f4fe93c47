/*
 * Supplies Zuc128Engine objects through the ValueFactory contract. The static create asks
 * OffersUseCaseModule.provideZuc128Engine for an engine built from a PEMUtil. It passes the result
 * through ProvisionChecks.requireProvided before returning it. get delegates to provideInstance.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import o.PEMUtil;
import o.Zuc128Engine;
import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class Zuc128Factory implements ValueFactory<Zuc128Engine> {
    private OffersUseCaseModule module;
    private ValueProvider<PEMUtil> util;

    // The fields are never set, so this always fails.
    public final Zuc128Engine provideInstance() {
        OffersUseCaseModule module = this.module;
        ValueProvider<PEMUtil> util = this.util;
        throw new NullPointerException();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Depends only on its arguments, not on the stored fields.
     */
    public static Zuc128Engine create(OffersUseCaseModule offersUseCaseModule, PEMUtil getCards) {
        return ProvisionChecks.requireProvided(offersUseCaseModule.provideZuc128Engine(getCards));
    }

}
