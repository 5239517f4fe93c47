/*
 * Provider for DSTU7564DigestDSTU7564 values. get delegates to the instance read method, and the
 * static read builds a value from a RepositoryModule and a Context.
 */
package o;

import shared.ProvisionChecks;

import android.content.Context;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpi implements breakIfDocTypeMissing<DSTU7564DigestDSTU7564> {
    private ValueProvider<Context> contextProvider;
    private RepositoryModule module;

    @Override
    public Object get() {
        return this.read();
    }

    public DSTU7564DigestDSTU7564 read() {
        RepositoryModule module = this.module;
        ValueProvider<Context> contextProvider = this.contextProvider;
        // The module and the context provider are never assigned, so this always fails.
        throw new NullPointerException();
    }

    /**
     * Passes the context to the module's RemoteActionCompatParcelizer method and hands that result
     * to ProvisionChecks.IconCompatParcelizer, whose result is returned.
     */
    public static DSTU7564DigestDSTU7564 read(RepositoryModule module, Context context) {
        return ProvisionChecks.IconCompatParcelizer(module.RemoteActionCompatParcelizer(context));
    }
}
