/*
 * Supplies DESExample objects through the ValueFactory contract. The static create asks
 * OffersUseCaseModule.provideDesExample for an instance built from a HarakaDigest256 and a
 * PEMUtil. It then passes that instance through ProvisionChecks.requireProvided before returning
 * it. get simply delegates to provideInstance.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import o.DESExample;
import o.PEMUtil;
import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class DesExampleFactory implements ValueFactory<DESExample> {

    private OffersUseCaseModule module;
    private ValueProvider<HarakaDigest256> digest;

    // The fields are never set, so this always fails.
    public final DESExample provideInstance() {
        OffersUseCaseModule module = this.module;
        ValueProvider<HarakaDigest256> digest = this.digest;
        throw new NullPointerException();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Takes its inputs directly, not through the stored providers, so callers can build a
     * DESExample without a factory instance.
     */
    public static DESExample create(OffersUseCaseModule offersUseCaseModule, HarakaDigest256 digest, PEMUtil getCards) {
        return ProvisionChecks.requireProvided(offersUseCaseModule.provideDesExample(digest, getCards));
    }

}
