/*
 * Supplies a toDEREncoded through get by passing the result of
 * repositoryModule.ActivityViewModelLazyKtviewModels4() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, with no Context involved.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiSHA384WithRSAEncryption implements breakIfDocTypeMissing<toDEREncoded> {
    private RepositoryModule repositoryModule;

    public toDEREncoded create() {
        // repositoryModule must be non-null, and each get repeats this call.
        return X931SignatureSpiSHA384WithRSAEncryption.createFrom(this.repositoryModule);
    }

    public static toDEREncoded createFrom(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.ActivityViewModelLazyKtviewModels4());
    }

    @Override public Object get() {
        return this.create();
    }
}
