/*
 * Provides a RepositoryDependency from a RepositoryModule as a value factory. The get and instance
 * create methods both delegate to the static create, which obtains the value from the module and
 * checks it before returning it. Nothing is cached, so each call asks the module again.
 */
package o;

import shared.ValueFactory;

import ro.fenbeto.repository.di.RepositoryModule;

public final class RepositoryModuleFactory implements ValueFactory<RepositoryDependency> {
    private RepositoryModule repositoryModule;

    public RepositoryModuleFactory(RepositoryModule repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    @Override // o.ValueFactory
    public final Object get() {
        return create();
    }

    public RepositoryDependency create() {
        return create(this.repositoryModule);
    }

    /**
     * Static so code holding only a module can build the dependency without a factory; the result
     * passes through NullChecks.requireProvided before it is returned.
     */
    public static RepositoryDependency create(RepositoryModule repositoryModule) {
        // the module resolves the dependency through its indirect dispatcher
        return NullChecks.requireProvided((RepositoryDependency) RepositoryModule.dispatch(new Object[]{repositoryModule}, 904993223, -904993221, System.identityHashCode(repositoryModule)));
    }
}
