/*
 * Dagger-style provider of a PrimeCertaintyCalculator built from a RepositoryModule. get and read
 * both end in the static provide, which passes the module through RepositoryModule.dispatch with
 * fixed keys and its identity hash, then through IconCompatParcelizer.
 */
package o;

import ro.fenbeto.repository.di.RepositoryModule;

public final class generateExponentFingerprint implements breakIfDocTypeMissing<PrimeCertaintyCalculator> {
    private RepositoryModule module;

    public PrimeCertaintyCalculator read() {
        RepositoryModule module = this.module;
        return provide(module);
    }

    public static PrimeCertaintyCalculator provide(RepositoryModule module) {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer((PrimeCertaintyCalculator) RepositoryModule.dispatch(new Object[]{module},
                -372449666, 372449666, System.identityHashCode(module)));
    }

    @Override
    public Object get() {
        return read();
    }
}
