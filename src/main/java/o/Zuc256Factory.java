/*
 * Supplies Zuc256CoreEngine objects through the ValueFactory contract. The static create asks
 * OffersUseCaseModule.provideZuc256CoreEngine for an engine built from a HarakaDigest256 and a
 * PEMUtil. It passes the result through ProvisionChecks.requireProvided before returning it. get
 * delegates to provideInstance.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import o.PEMUtil;
import o.Zuc256CoreEngine;
import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class Zuc256Factory implements ValueFactory<Zuc256CoreEngine> {

    private OffersUseCaseModule module;
    private ValueProvider<HarakaDigest256> digest;

    // The fields are never set, so this always fails.
    public final Zuc256CoreEngine provideInstance() {
        OffersUseCaseModule module = this.module;
        ValueProvider<HarakaDigest256> digest = this.digest;
        throw new NullPointerException();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Takes both dependencies directly, so it can run without a factory instance.
     */
    public static Zuc256CoreEngine create(OffersUseCaseModule offersUseCaseModule, HarakaDigest256 harakaDigest256, PEMUtil getCards) {
        return ProvisionChecks.requireProvided(offersUseCaseModule.provideZuc256CoreEngine(harakaDigest256, getCards));
    }

}
