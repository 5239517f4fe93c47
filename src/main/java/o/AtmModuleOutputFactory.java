/*
 * Supplies AtmTypes.Output values for injection; the static provideOutput asks an AtmModule to
 * build the output from an input, config and InternalDocSide, and rejects a null result.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.atm.di.module.AtmModule;

public final class AtmModuleOutputFactory implements ValueFactory<AtmTypes.Output> {
    private ValueProvider<AtmTypes.Input> inputProvider;
    private AtmModule module;

    @Override
    public final Object get() {
        return provideInstance();
    }

    public AtmTypes.Output provideInstance() {
        AtmModule module = this.module;
        ValueProvider<AtmTypes.Input> inputProvider = this.inputProvider;
        throw new NullPointerException();
    }

    /**
     * ProvisionChecks.checkNotNull stops a null from the module from being handed to callers.
     */
    public static AtmTypes.Output provideOutput(AtmModule darCheckModule, AtmTypes.Input provider, AtmConfig configModule, InternalDocSide internalDocSide) {
        return ProvisionChecks.checkNotNull(darCheckModule.provideOutput(provider, configModule, internalDocSide));
    }
}
