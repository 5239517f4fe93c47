/*
 * Supplies a getEncodings through get by passing the result of repositoryModule.access001() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA512WithRSAEncryption implements breakIfDocTypeMissing<getEncodings> {
    private RepositoryModule repositoryModule;

    public getEncodings create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA512WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static getEncodings createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.access001());
    }

    @Override public Object get() {
        return this.create();
    }
}
