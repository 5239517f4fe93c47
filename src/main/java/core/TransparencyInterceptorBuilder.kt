/*
 * Collects settings for a certificate-transparency OkHttp interceptor and creates it on build.
 * Host patterns go into insertion-ordered sets, and enforcement starts true. build hands copies of
 * both pattern sets, plus the other fields, to TransparencyInterceptor.
 */
package core

import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory
import okhttp3.Interceptor
import javax.net.ssl.X509TrustManager

class TransparencyInterceptorBuilder {
    private val hostPatterns: MutableSet<HostPattern> = linkedSetOf()
    private val secondaryHostPatterns: MutableSet<HostPattern> = linkedSetOf()
    private var chainCleanerFactory: CertificateChainCleanerFactory? = null
    private var trustManager: X509TrustManager? = null
    private var logListService: LogListService? = null
    private var logListSource: DataSource<LogListResult>? = null
    private var cache: TransparencyCache? = null
    private var logger: TransparencyLogger? = null
    private var policy: TransparencyPolicy? = null
    private var enforced: Boolean = true

    fun addHostPattern(pattern: String): TransparencyInterceptorBuilder = apply {
        hostPatterns.add(HostPattern(pattern))
    }

    /**
     * Returns Unit, unlike addHostPattern, so calls made through it can't be chained.
     */
    fun add(pattern: String) {
        addHostPattern(pattern)
    }

    /**
     * toSet copies each set, so patterns added after build don't reach an interceptor that was
     * already built.
     */
    fun build(): Interceptor = TransparencyInterceptor(
        hostPatterns.toSet(),
        secondaryHostPatterns.toSet(),
        chainCleanerFactory,
        trustManager,
        logListService,
        logListSource,
        policy,
        cache,
        enforced,
        logger
    )

    fun useLogger(logger: TransparencyLogger?) {
        this.logger = logger
    }
}
