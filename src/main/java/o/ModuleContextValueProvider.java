/*
 * Supplies a Context. The static createFrom gives a repository module and an input Context to the
 * module's method and passes the result through the shared wrapping helper. get() routes to
 * create().
 */
package o;

import android.content.Context;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleContextValueProvider implements breakIfDocTypeMissing<Context> {
    private CapturePresenterstartDocumentVideoRecordingTimer6<Context> context;
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    // The fields are never assigned, so an instance cannot provide a value.
    public Context create() {
        RepositoryModule repositoryModule = this.repository;
        CapturePresenterstartDocumentVideoRecordingTimer6<Context> contextProvider = this.context;
        throw new NullPointerException();
    }

    /**
     * The returned Context is what the module hands back for the given context, after wrapping; it
     * is not necessarily the same object as the argument.
     */
    public static Context createFrom(RepositoryModule repositoryModule, Context context) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.ActivityViewModelLazyKt(context));
    }
}
