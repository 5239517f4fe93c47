package ro.fenbeto.commons.manager.matrixhce.receiver

import java.nio.ByteBuffer
import base.BaseBroadcastReceiver

class MatrixHceBroadcastReceiver : BaseBroadcastReceiver() {

    private val lazyValue: Lazy<Any?> = lazy(MatrixHceBroadcastReceiverInitializer.INSTANCE)

    companion object {
        private var decodeKey: Long = 0
        private var charTable: CharArray? = null

        // Unpacks the encoded character table and sets its decoding key.
        @JvmStatic
        internal fun loadCharTable() {
            val cs = CharArray(2756)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 2756)
            charTable = cs
            decodeKey = 8313185870677349395L
        }
    }
}
