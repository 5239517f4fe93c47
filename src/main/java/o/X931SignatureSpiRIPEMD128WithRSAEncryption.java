/*
 * Supplies a DSTU7564Digest512 through get: create reads a Context from contextProvider, and
 * createWithContext passes it to repositoryModule.write, then hands that result to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package o;

import android.content.Context;

import ro.fenbeto.repository.di.RepositoryModule;

public final class X931SignatureSpiRIPEMD128WithRSAEncryption implements breakIfDocTypeMissing<DSTU7564Digest512> {
    private CapturePresenterstartDocumentVideoRecordingTimer6<Context> contextProvider;
    private RepositoryModule repositoryModule;

    public DSTU7564Digest512 create() {
        // Both fields must be non-null here, and every get call repeats this module call.
        return X931SignatureSpiRIPEMD128WithRSAEncryption.createWithContext(this.repositoryModule, ((Context)this.contextProvider.get()));
    }

    public static DSTU7564Digest512 createWithContext(RepositoryModule module, Context context) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.write(context));
    }

    @Override public Object get() {
        return this.create();
    }
}
