/*
 * Deferred certificate lookup: invoking this zero-argument function runs resolve, which queries
 * the holder's current resolver each time.
 */
package app

import java.security.cert.Certificate
import kotlin.jvm.internal.Lambda

internal class ResolveCertificatesFunction internal constructor(
    internal val holder: ResolverHolder,
    internal val source: CertificateSource,
    internal val target: ConnectionTarget,
) : Lambda<List<Certificate>>(0), () -> List<Certificate> {

    fun resolve(): List<Certificate> {
        val resolver = holder.resolver()
        // Throws if the holder returns no resolver.
        return resolver!!.resolve(source.certificates(), target.endpoint().hostName())
    }

    override fun invoke(): List<Certificate> {
        return resolve()
    }
}
