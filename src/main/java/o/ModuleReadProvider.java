/*
 * Supplies an engineUnwrap value. It calls read() on the repository module and returns the result
 * after the shared wrapping helper; get() goes through create() to reach createFrom.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleReadProvider implements breakIfDocTypeMissing<engineUnwrap> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public engineUnwrap create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static engineUnwrap createFrom(RepositoryModule repositoryModule) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.read());
    }
}
