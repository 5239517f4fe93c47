/*
 * Turns the result of a launched activity into fragment events. A cancelled result whose data
 * carries a string extra is forwarded as ResultReceived, an OK result becomes ResultConfirmed, and
 * any other code is ignored. The extra's key is not a literal. It is built at run time by a
 * companion routine that fills a character table through reflected static calls, caches each
 * looked-up method in the shared method cache, and reads its input back to front. Counters in the
 * companion are shared by all instances and are stepped modulo 128 on each call.
 */
package transfer

import android.app.Activity
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method

/**
 * The callback is used as a plain (Any?) -> Unit, so the input type is checked only by the cast in
 * invoke.
 */
internal class TransferResultCallback(private val fragment: P2PTransferFragment) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val i = stateIndex + 15
        stateNext = i % 128
        // Input that is not an ActivityResult fails this cast with ClassCastException.
        onResult(input as ActivityResult)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                val i = stateIndex + 55
                stateNext = i % 128
                val data = result.data
                if (i % 2 == 0) {
                    86 / 0
                }
                // A cancelled result without intent data ends here with no event.
                if (data == null) return
                val decoded = arrayOfNulls<Any>(1)
                // The decoded key arrives in the one-slot array rather than as a return value.
                classDef(null, 127, null, byteArrayOf(), decoded)
                val extra = data.getStringExtra((decoded[0] as java.lang.String).intern())
                if (extra != null) {
                    // A missing extra sends no event, and the counters are then left as they were
                    // set above.
                    fragment.eventHandler().invoke(TransferContract.Event.ResultReceived(extra))
                    val next = stateNext + 121
                    stateIndex = next % 128
                }
            }
            Activity.RESULT_OK -> {
                // An OK result sends its event without reading the intent data.
                fragment.eventHandler().invoke(TransferContract.Event.ResultConfirmed)
            }
        }
    }

    private companion object {
        /**
         * Supplies the bytes added step by step in decodeName, and its size seeds the first method
         * lookup.
         */
        private val key = byteArrayOf()

        private val keySeed = 118

        /**
         * Used and updated only in the code-array branch of classDef.
         */
        private var branchCounter = 0

        @JvmStatic
        private var branchSeed = 1

        @JvmStatic
        private var stateIndex = 0

        @JvmStatic
        private var stateNext = 1
        /**
         * The source characters that classDef maps one by one into its lookup table.
         */
        private var text = charArrayOf()
        private var value = -1975575467
        /**
         * These two flags pick the input that classDef decodes: the byte array when getCharacters
         * is set, otherwise the char array when useCharKeys is set, otherwise the int array.
         */
        private var useCharKeys = true
        private var getCharacters = true

        // Decodes an obfuscated string into out[0].
        private fun classDef(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // The cursor holds the loop index and length, and the reflected step call receives it
            // too.
            val cursor = DecodeCursor()
            val source = text
            // Each character of text is passed through a reflected static Int-to-Char method,
            // giving a table the same length as text.
            val table = CharArray(source.size)
            for (index in source.indices) {
                val c = source[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ClassResolver.methodCache.get(678113782)
                    if (method == null) {
                        val target = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                        val seed = key.size.toByte()
                        val start = (seed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, start.toShort(), (start + 1).toByte(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[index] = charValue
            }
            // The value that is subtracted from each table character comes from a reflected static
            // Int-to-Int call on value.
            val intValue = try {
                val args = arrayOf<Any?>(value)
                var method = ClassResolver.methodCache.get(1899903855)
                if (method == null) {
                    val target = ClassResolver.resolve('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 3
                    val start = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toShort(), (start + 1).toByte(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (getCharacters) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The input is read from its end, so for three bytes result[0] uses bytes[2]
                    // and result[2] uses bytes[0]. Each byte plus offset picks a table character,
                    // and intValue is subtracted from that character.
                    result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    // The loop depends on this reflected call, which receives the cursor, to move
                    // cursor.index forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ClassResolver.methodCache.get(-1584789702)
                        if (method == null) {
                            val target = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toShort(), (start + 1).toByte(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharKeys) {
                // The char array must be non-null on this path, or !! throws NullPointerException.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same back-to-front mapping as the byte branch, except that offset is
                    // subtracted from the character code.
                    result[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ClassResolver.methodCache.get(-1584789702)
                        if (method == null) {
                            val target = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toShort(), (start + 1).toByte(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int array must be non-null on this path.
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val first = branchSeed + 63
            branchCounter = first % 128
            while (cursor.index < cursor.length) {
                val next = branchSeed + 85
                branchCounter = next % 128
                if (next % 2 != 0) {
                    result[cursor.index] = (table[codes[(cursor.length shr 0) % cursor.index] * offset].code + intValue).toChar()
                    cursor.index *= 1
                    continue
                }
                // Reads the codes back to front, subtracts offset to index the table, and then
                // subtracts intValue.
                result[cursor.index] = (table[codes[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Decodes a reflected method name into out[0].
        private fun decodeName(seed: Byte, start: Short, count: Byte, out: Array<Any?>) {
            // Each decoded byte is the previous one plus one key byte, starting from seed plus 97.
            val source = key
            var position = start + 4
            var current = seed + 97
            // A count of 1 gives five bytes: the seed-derived first byte plus four more, each
            // adding key bytes start+5 through start+8.
            val size = count * 4 + 1
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                decoded[index] = current.toByte()
                val nextIndex = index + 1
                position++
                if (index == last) {
                    // Each byte is masked to 0..255 before it becomes a character, so negative
                    // byte values still map to code points up to 255.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                current += source[position]
                index = nextIndex
            }
        }
    }
}
