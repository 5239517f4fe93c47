package o

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Produces the certificate chain to use for a host from a received chain.
 */
abstract class ChainCleaner {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {

        /** Obtains a cleaner for [trustManager] from the platform. */
        fun fromTrustManager(trustManager: X509TrustManager): ChainCleaner {
            val factory = TlsPlatform.factory
            return (TlsPlatform.Factory.dispatch(arrayOf<Any?>(factory), 1215663501, -1215663500, System.identityHashCode(factory)) as TlsPlatform)
                .buildChainCleaner(trustManager)
        }
    }
}
