/*
 * Supplies a SignatureHolder: get delegates to createSignature, while the static resolveSignature
 * asks the given RepositoryModule for one using a Context and returns it after
 * ProvisionChecks.checkProvided.
 */
package o;

import shared.ProvisionChecks;

import android.content.Context;

import ro.fenbeto.repository.di.RepositoryModule;

public final class BaseAgreementSpi implements InstanceFactory<SignatureHolder> {
    private RepositoryModule repositoryModule;
    private ValueProvider<Context> contextProvider;

    @Override
    public Object get() {
        return createSignature();
    }

    public SignatureHolder createSignature() {
        // Neither dependency is ever assigned, so this always fails.
        RepositoryModule module = this.repositoryModule;
        ValueProvider<Context> contextProvider = this.contextProvider;
        throw new NullPointerException();
    }

    public static SignatureHolder resolveSignature(RepositoryModule instance, Context context) {
        // Module and context come from the caller, not from this instance's fields.
        return ProvisionChecks.checkProvided(instance.provideSignatureHolder(context));
    }
}
