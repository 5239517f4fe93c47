package app

import com.app.android.core.notification.NotificationItem
import com.insidesecure.hce.MatrixHCETransactionDetails
import o.CipherSpiOAEPPadding
import o.HC128Engine

// This file shows one part of a larger class. This part holds the shared holder
// and counters, the dispatch helpers, the decoding routine and the transaction label lookup.
// Members used here that are declared in other parts:
//   fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any?
//   private constructor()
class NotificationHandler : CipherSpiOAEPPadding {

    constructor(marker: Byte) : this()

    // Member bodies are reached through the dispatcher, keyed by the number pairs.
    fun handleMessage(message: String) {
        dispatch(arrayOf<Any?>(this, message), -1040874013, 1040874013, System.identityHashCode(this))
    }

    private fun handleNotification(item: NotificationItem, value: String) {
        dispatch(arrayOf<Any?>(this, item, value), -1065105210, 1065105211, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildTransactionLabel(details: MatrixHCETransactionDetails): android.util.Pair<String, String>? {
        return dispatch(arrayOf<Any?>(this, details), 524305884, -524305878,
                System.identityHashCode(this)) as android.util.Pair<String, String>?
    }

    companion object {
        private var sharedInstance: NotificationHandler? = null
        private val encodedBytes = byteArrayOf()

        // Opaque counters updated on each access of the shared holder.
        private var opaqueState = 0
        private var opaqueSeed = 0

        private fun applyCallback(function: Function1<*, *>, value: Any?) {
            dispatch(arrayOf<Any?>(function, value), 1128665160, -1128665157, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun `access$3800`(handler: NotificationHandler, item: NotificationItem) {
            dispatch(arrayOf<Any?>(handler, item), 1131795490, -1131795485, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun setInstance(handler: NotificationHandler) {
            dispatch(arrayOf<Any?>(handler), 1450585918, -1450585911, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun current(): NotificationHandler? {
            val step = opaqueSeed + 33
            opaqueState = step % 128
            if (step % 2 != 0) {
            }
            val current = sharedInstance
            val nextStep = opaqueSeed + 119
            opaqueState = nextStep % 128
            if (nextStep % 2 != 0) {
            }
            return current
        }

        @JvmStatic
        fun computeValue(handler: NotificationHandler, engine: HC128Engine): Int {
            return dispatch(arrayOf<Any?>(handler, engine), 447352293, -447352289,
                    System.currentTimeMillis().toInt()) as Int
        }

        @JvmStatic
        fun invokeCallback(function: Function1<*, *>, value: Any?) {
            dispatch(arrayOf<Any?>(function, value), -1368112797, 1368112799, System.currentTimeMillis().toInt())
        }

        // Builds a string from the byte table, one character per step, and stores it in out[0].
        private fun decodeString(lengthSeed: Byte, offset: Int, base: Short, out: Array<Any?>) {
            var index = offset + 4
            val length = lengthSeed * 4 + 1
            var value = 116 - base * 4
            val source = encodedBytes
            val buffer = ByteArray(length)
            var pos: Int
            if (source == null) {
                pos = 0
                value += -index
            } else {
                pos = 0
            }
            while (true) {
                index++
                buffer[pos] = value.toByte()
                pos++
                if (pos == length) {
                    @Suppress("DEPRECATION")
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                value += -source[index]
            }
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        @JvmStatic
        fun instance(): NotificationHandler {
            if (this.current() == null) {
                this.setInstance(NotificationHandler(0.toByte()))
            }
            return this.current()!!
        }
    }
}
