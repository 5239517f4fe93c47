/*
 * Provides an X509CRLInternal by asking repoModule for it and passing the answer through
 * ProvidedValues.require. get() and createBinding both delegate to the static bindingFor.
 */
package o;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class KeyPairGeneratorSpiPSS implements ResultProvider<X509CRLInternal> {
    private RepoSourceModule repoModule;

    @Override
    public X509CRLInternal get() {
        return createBinding();
    }

    public X509CRLInternal createBinding() {
        RepoSourceModule repoSourceModule = this.repoModule;
        return bindingFor(repoSourceModule);
    }

    /**
     * Being static, this can be called with any module, without a provider instance.
     */
    public static X509CRLInternal bindingFor(RepoSourceModule repoSourceModule) {
        return ProvidedValues.require(repoSourceModule.addOnTrimMemoryListener());
    }
}
