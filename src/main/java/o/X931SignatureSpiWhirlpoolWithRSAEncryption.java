/*
 * Supplies a GOST3411HashMac through get by passing the result of
 * repositoryModule.ComponentActivity() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiWhirlpoolWithRSAEncryption implements breakIfDocTypeMissing<GOST3411HashMac> {
    private RepositoryModule repositoryModule;

    public GOST3411HashMac create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiWhirlpoolWithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static GOST3411HashMac createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.ComponentActivity());
    }

    @Override public Object get() {
        return this.create();
    }
}
