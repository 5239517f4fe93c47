/*
 * Supplies a getDSADefaultParameters value. The repository module's viewModels() result passes
 * through the shared wrapping helper; get() calls create(), which calls the static createFrom.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleViewModelsProvider implements breakIfDocTypeMissing<getDSADefaultParameters> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public getDSADefaultParameters create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static getDSADefaultParameters createFrom(RepositoryModule repositoryModule) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.viewModels());
    }
}
