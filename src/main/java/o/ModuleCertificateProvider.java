/*
 * Supplies a getInternalCertificate value. get() calls create(), which calls the static createFrom
 * with the stored repository module, and createFrom passes the module's result through a shared
 * wrapping helper.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class ModuleCertificateProvider implements breakIfDocTypeMissing<getInternalCertificate> {
    private RepositoryModule repository;

    @Override
    public Object get() {
        return create();
    }

    public getInternalCertificate create() {
        RepositoryModule repositoryModule = this.repository;
        return createFrom(repositoryModule);
    }

    public static getInternalCertificate createFrom(RepositoryModule repositoryModule) {
        // A null repositoryModule throws NullPointerException at this call.
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(repositoryModule.RemoteActionCompatParcelizer());
    }
}
