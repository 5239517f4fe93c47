/*
 * Supplies an Argon2Kt instance. get() calls create(), which calls createFrom with the stored
 * repository module. createFrom obtains the object from a static RepositoryModule dispatch method
 * and then applies the shared wrapping helper.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleIdentityProvider implements breakIfDocTypeMissing<com.lambdapioneer.argon2kt.Argon2Kt> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public com.lambdapioneer.argon2kt.Argon2Kt create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static com.lambdapioneer.argon2kt.Argon2Kt createFrom(RepositoryModule repositoryModule) {
        // The dispatch result is cast to Argon2Kt, so any other returned type fails with
        // ClassCastException; the module's identity hash is passed as the last argument.
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer((com.lambdapioneer.argon2kt.Argon2Kt) RepositoryModule.ActivityViewModelLazyKt(new Object[]{repositoryModule},
                1978335349, -1978335346, System.identityHashCode(repositoryModule)));
    }
}
