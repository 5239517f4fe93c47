/*
 * Supplies a GOST3411KeyGenerator through get by passing the result of
 * repositoryModule.access100() to accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer,
 * with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA512_256WithRSAEncryption implements breakIfDocTypeMissing<GOST3411KeyGenerator> {
    private RepositoryModule repositoryModule;

    public GOST3411KeyGenerator create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA512_256WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static GOST3411KeyGenerator createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.access100());
    }

    @Override public Object get() {
        return this.create();
    }
}
