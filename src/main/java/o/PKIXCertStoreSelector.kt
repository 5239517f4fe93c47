/*
 * Supplies fixed answers for the MRZData hooks: reject always returns false and accept always
 * returns true. Fetch delegates to the injected issuer's read for the given host.
 */
package o

import kotlinx.coroutines.flow.Flow

class PKIXCertStoreSelector @InjectConstructor constructor(private val issuer: loadCertificateIssuer) : MRZData() {
    override fun reject(): Boolean {
        return false
    }

    override fun accept(unit: Unit): Boolean {
        return true
    }
    /**
     * Returns the issuer's flow directly, with no wrapping or caching.
     */
    override fun fetch(host: requireToolbarHost): Flow<removeStep<Unit>> {
        return issuer.read(host)
    }
}
