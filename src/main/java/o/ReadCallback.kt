/*
 * Adapts a four-string callback to the capture result handler, passing the strings through
 * unchanged and in order.
 */
package o

import kotlin.jvm.internal.Lambda
import o.ProofContract.ProofEvent

internal class ReadCallback(
    private val factory: CaptureResultHandler
) : FourStringCallback {

    override fun invoke(p1: String, p2: String, p3: String, p4: String) = handleRead(p1, p2, p3, p4)

    /**
     * Always passes false as the handler's fifth argument.
     */
    fun handleRead(p1: String, p2: String, p3: String, p4: String) {
        factory.handle(p1, p2, p3, p4, false)
    }

    companion object {
        @JvmField
        val INSTANCE = ReadCallback()
    }

}
