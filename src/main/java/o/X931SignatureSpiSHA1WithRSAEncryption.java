/*
 * Supplies an Object through get by passing the result of
 * repositoryModule.ActivityViewModelLazyKtviewModelsfactoryPromise2$5445ae58() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA1WithRSAEncryption implements breakIfDocTypeMissing<Object> {
    private RepositoryModule repositoryModule;

    public Object create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA1WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static Object createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.ActivityViewModelLazyKtviewModelsfactoryPromise2$5445ae58());
    }

    @Override public Object get() {
        return this.create();
    }
}
