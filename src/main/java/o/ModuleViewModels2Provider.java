/*
 * Supplies a Blake2bBlake2b512 value. The repository module's ActivityViewModelLazyKtviewModels2()
 * result passes through the shared wrapping helper; get() and create() both lead to the static
 * createFrom.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleViewModels2Provider implements breakIfDocTypeMissing<Blake2bBlake2b512> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public Blake2bBlake2b512 create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static Blake2bBlake2b512 createFrom(RepositoryModule repositoryModule) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.ActivityViewModelLazyKtviewModels2());
    }
}
