/*
 * Serves as a factory for ProvidedTypes.Result. The static provideWith asks the CommonsModule for
 * a result built from the argument and the X509SignatureUtil, then passes it through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.commons.di.module.CommonsModule;

public final class CommonsModuleProvider implements ValueFactory<ProvidedTypes.Result> {
    private CommonsModule commonsModule;
    private ValueProvider<ProvidedTypes.Argument> provider;

    @Override
    public Object get() {
        return provide();
    }

    public ProvidedTypes.Result provide() {
        CommonsModule module = this.commonsModule;
        ValueProvider<ProvidedTypes.Argument> argumentProvider = this.provider;
        throw new NullPointerException();
    }

    public static ProvidedTypes.Result provideWith(CommonsModule module, ProvidedTypes.Argument argument, X509SignatureUtil x509SignatureUtil) {
        return ProvisionChecks.checkProvided(module.provideResult(argument, x509SignatureUtil));
    }
}
