/*
 * Supplies an originalHashCode value. The repository module's write() result passes through the
 * shared wrapping helper; get() calls create(), which calls the static createFrom.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleWriteProvider implements breakIfDocTypeMissing<originalHashCode> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public originalHashCode create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static originalHashCode createFrom(RepositoryModule repositoryModule) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.write());
    }
}
