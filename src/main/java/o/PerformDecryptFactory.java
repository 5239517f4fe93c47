/*
 * Supplies DecryptUseCase objects through the ValueFactory contract. The static create asks
 * OffersUseCaseModule.provideDecryptUseCase for one built from a PEMUtil. It then checks the
 * result with ProvisionChecks.requireProvided. get delegates to provideInstance.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import o.PEMUtil;
import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class PerformDecryptFactory implements ValueFactory<DecryptUseCase> {

    private OffersUseCaseModule module;
    private ValueProvider<PEMUtil> util;

    // The fields are never set, so this always fails.
    public final DecryptUseCase provideInstance() {
        OffersUseCaseModule module = this.module;
        ValueProvider<PEMUtil> util = this.util;
        throw new NullPointerException();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Needs only its two arguments, not a factory instance.
     */
    public static DecryptUseCase create(OffersUseCaseModule offersUseCaseModule, PEMUtil getCards) {
        return ProvisionChecks.requireProvided(offersUseCaseModule.provideDecryptUseCase(getCards));
    }

}
