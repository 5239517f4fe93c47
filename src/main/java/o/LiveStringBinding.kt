/*
 * Exposes a host-supplied mode as an Operation of String. provide fetches the mode, maps it to
 * text with ModeStringMapper and, on error, switches to an operation built from
 * DecodedStringSupplier. The companion's static fields are set once by initStatics during class
 * initialization, and flowCounter and flowState are stepped modulo 128 around each provide call.
 */
package o

import core.StringProvider

/**
 * Provides the host's mode as a string, falling back to [DecodedStringSupplier] on error.
 */
class LiveStringBinding @Injected constructor(
    private val host: ComponentHost
) : StringProvider<String>() {
    override fun provide(): Operation<String> {
        flowCounter = (flowState + 71) % 128
        val result = host.fetchMode()
            .map(ModeStringMapper)
            .switchError(StateToSupplierMapper)
        flowCounter = (flowState + 5) % 128
        return result
    }

    companion object {
        private var configured: Boolean = false
        private var initialized: Boolean = false
        private var cipherChars: CharArray = charArrayOf()
        private var cipherSeed: Int = 0

        private var flowCounter = 0

        private var flowState: Int = 1

        init {
            flowCounter = 0
            flowState = 1
            initStatics()
            Marker(0.toByte())
            val next = flowCounter + 25
            flowState = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Called from the companion initializer, so both flags are already true before any
         * instance is constructed.
         */
        internal fun initStatics() {
            cipherChars = charArrayOf()
            cipherSeed = -1975575458
            initialized = true
            configured = true
        }
    }

    /**
     * Constructed only through the Byte overload, which ignores its argument.
     */
    class Marker private constructor() {
        @Suppress("UNUSED_PARAMETER")
        constructor(unused: Byte) : this()
    }
}
