/*
 * Supplies a HarakaDigest256 through get by passing the result of
 * repositoryModule.BackEventCompat() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA256WithRSAEncryption implements breakIfDocTypeMissing<HarakaDigest256> {
    private RepositoryModule repositoryModule;

    public HarakaDigest256 create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA256WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static HarakaDigest256 createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.BackEventCompat());
    }

    @Override public Object get() {
        return this.create();
    }
}
