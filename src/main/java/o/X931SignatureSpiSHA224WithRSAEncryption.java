/*
 * Supplies a getEcImplicitlyCa through get by passing the result of
 * repositoryModule.ActivityViewModelLazyKtviewModels3() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA224WithRSAEncryption implements breakIfDocTypeMissing<getEcImplicitlyCa> {
    private RepositoryModule repositoryModule;

    public getEcImplicitlyCa create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA224WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static getEcImplicitlyCa createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.ActivityViewModelLazyKtviewModels3());
    }

    @Override public Object get() {
        return this.create();
    }
}
