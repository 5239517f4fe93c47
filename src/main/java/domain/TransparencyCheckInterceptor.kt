/*
 * Checks certificate transparency for each network-level request before letting it continue. The
 * interceptor takes the request host and the connection's handshake certificates and passes them
 * to the inherited verify when the socket is TLS. It reports the result to the optional logger,
 * then either aborts or proceeds. Every constructor argument except failOnError and logger goes
 * straight to TransparencyVerifier.
 */
package domain

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.Response

class TransparencyCheckInterceptor(
    includedHosts: Set<HostPattern>,
    excludedHosts: Set<HostPattern>,
    chainCleanerFactory: com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory?,
    trustManager: X509TrustManager?,
    logListSource: LogListSource?,
    logListDataSource: DataSource<LogListResult>?,
    policy: TransparencyPolicy?,
    cache: LogListCache?,
    private val failOnError: Boolean,
    private val logger: TransparencyLogger?
) : TransparencyVerifier(includedHosts, excludedHosts, chainCleanerFactory, trustManager, logListSource, logListDataSource, policy, cache), Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builtRequest = chain.request()
        // Host of the request's URL
        val host = (HttpRequest.dispatch(arrayOf<Any?>(builtRequest), 1520753446, -1520753445, System.identityHashCode(builtRequest)) as RequestUrl).host
        // Only network interceptors are given a connection, so an application interceptor gets
        // null here and the call fails.
        val connection = chain.connection() ?: throw IllegalStateException("No connection found. Verify interceptor is added using addNetworkInterceptor")
        val handshake = connection.handshake()
        val certs = handshake?.peerCertificates ?: emptyList()
        // Plain sockets skip verification and count as an insecure-connection success.
        val result = if (connection.socket() is SSLSocket) verify(host, certs)
        else VerificationResult.Success.InsecureConnection(host)

        logger?.log(host, result)

        // When failOnError is false, a failure is only logged and the request still proceeds.
        if (result is VerificationResult.Failure && failOnError) {
            throw SSLPeerUnverifiedException("Certificate transparency failed")
        }

        return chain.proceed(chain.request())
    }
}
