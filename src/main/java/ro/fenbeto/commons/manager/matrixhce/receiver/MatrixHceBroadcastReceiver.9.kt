package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import android.content.IntentFilter
import common.BaseBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import o.RawWorkInfoDao

public class MatrixHceBroadcastReceiver : BaseBroadcastReceiver() {
    private val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.IO) }

    public companion object {
        private val stringTable: ByteArray = byteArrayOf()
        private var stringCounter: Int = 0
        private val companionStringTable: ByteArray = byteArrayOf()

        // Counters driving the protection layer's control flow
        private var flowCounter: Int = 0
        private var flowState: Int = 0
        private var keySeed: Long = 0L
        private var keyIndex: Int = 0
        private var keyFactor: Long = 0L

        private var instance: MatrixHceBroadcastReceiver? = null

        public fun start(context: Context) {
            if (instance == null) {
                instance = MatrixHceBroadcastReceiver()
                val intentFilter: IntentFilter = IntentFilter()
                var decoded = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1188888445, charArrayOf(), '\u99c4', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1572232527, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u9647', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1339792136, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 442253797, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), -1879245699, charArrayOf(), '\ufc1e', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptChars(charArrayOf(), 0, decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 1458728325, charArrayOf(), '\uff5c', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                decoded = arrayOfNulls(1)
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0244', charArrayOf(), decoded)
                intentFilter.addAction((decoded[0] as String).intern())
                val broadcastManager = RawWorkInfoDao.IconCompatParcelizer(context)
                val receiver = instance
                broadcastManager.aku_(receiver!!, intentFilter)
                val registeredState = flowCounter + 53
                flowState = registeredState % 128
            }
            val state = flowCounter + 77
            flowState = state % 128
            if (state % 2 == 0) {
                // Throws ArithmeticException when the counter is even
                0 / 0
            }
        }

        public fun stop(context: Context) {
            if (instance != null) {
                val unregisterState = flowState + 13
                flowCounter = unregisterState % 128
                val broadcastManager = RawWorkInfoDao.IconCompatParcelizer(context)
                val receiver = instance
                broadcastManager.akw_(receiver!!)
                instance = null
            }
            val state = flowCounter + 63
            flowState = state % 128
        }

        // Rebuilds a string from the byte table, starting at the given offset
        private fun decodeBytes(
            length: Int,
            offset: Byte,
            seed: Int,
            result: Array<Any?>,
        ) {
            val table: ByteArray = companionStringTable
            var index: Int = 3 - offset * 2
            var value: Int = 121 - seed * 7
            val size: Int = length * 4 + 1
            val bytesArray: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var position: Int
            if (table == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytesArray[position] = value.toByte()
                index++
                val next: Int = position + 1
                if (position == last) {
                    result[0] = java.lang.String(bytesArray, 0).toString()
                    return
                }
                value += table[index]
                position = next
            }
        }
    }
}
