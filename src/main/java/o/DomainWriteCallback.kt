/*
 * Takes no arguments and forwards the wrapped domain to domain.dispatch with fixed selector codes
 * and the current time truncated to Int.
 */
package o

internal class DomainWriteCallback constructor(
        private val domain: domain
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        o.domain.dispatch(arrayOf<Any?>(domain), 492760103, -492760103,
                System.currentTimeMillis().toInt())
    }
}
