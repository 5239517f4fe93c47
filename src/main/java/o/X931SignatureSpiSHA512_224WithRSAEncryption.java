/*
 * Supplies a DSTU7564KeyGenerator256 through get by passing the result of
 * repositoryModule.Cancellable() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA512_224WithRSAEncryption implements breakIfDocTypeMissing<DSTU7564KeyGenerator256> {
    private RepositoryModule repositoryModule;

    public DSTU7564KeyGenerator256 create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA512_224WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static DSTU7564KeyGenerator256 createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.Cancellable());
    }

    @Override public Object get() {
        return this.create();
    }
}
