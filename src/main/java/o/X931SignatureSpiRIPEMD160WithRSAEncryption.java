/*
 * Supplies an addHMACAlgorithm through get: create reads a Context from contextProvider, and
 * createWithContext passes it to repositoryModule.ActivityViewModelLazyKtviewModels2, then hands
 * that result to accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import android.content.Context;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiRIPEMD160WithRSAEncryption implements breakIfDocTypeMissing<addHMACAlgorithm> {
    private CapturePresenterstartDocumentVideoRecordingTimer6<Context> contextProvider;
    private RepositoryModule repositoryModule;

    public addHMACAlgorithm create() {
        // Both fields must be non-null here, and every get call repeats this module call.
        return X931SignatureSpiRIPEMD160WithRSAEncryption.createWithContext(this.repositoryModule, ((Context)this.contextProvider.get()));
    }

    public static addHMACAlgorithm createWithContext(RepositoryModule module, Context context) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.ActivityViewModelLazyKtviewModels2(context));
    }

    @Override public Object get() {
        return this.create();
    }
}
