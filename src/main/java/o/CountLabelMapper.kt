/*
 * Turns a CountState into a pair of a visibility flag and a label text, and supplies the flow of
 * count resources the mapper works over. map casts its input and hands it to describe, while
 * defaultValue gives a fixed pair with the flag off. Labels that are not plain digits come from
 * decodeString. It builds characters from a char table and a key, each passed through methods
 * looked up by reflection and cached in DecodeReflection.methodCache.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class CountLabelMapper @InjectConstructor constructor(
    private val dataSource: DataSource
) : FlowMapper() {
    /**
     * An input that is not a CountState fails the cast, and that failure, like any from describe,
     * reaches the caller as a throw.
     */
    override fun map(input: Any): Any = runCatching {
        describe(input as CountState)
    }.getOrElse { throwable ->
        throw throwable
    }

    override fun defaultValue(): Any = fallbackPair()

    protected fun describe(api: CountState): Pair<Boolean, String> {
        val keyVal = api.count()
        return when {
            keyVal == 0 -> {
                false to ""
            }
            // Counts from 1 to 99 show their digits, so 42 gives true to "42"; a negative count
            // such as -3 also lands here and gives false to "-3".
            keyVal < 100 -> {
                val hasCode = keyVal > 0
                (hasCode) to keyVal.toString()
            }
            else -> {
                (true) to decodeString(byteArrayOf())
            }
        }
    }

    protected fun fallbackPair(): Pair<Boolean, String> =
        false to decodeString(byteArrayOf(-127))

    /**
     * Each call wraps the stream from dataSource.observe() in a new CountResultFlow.
     */
    override fun flow(): Flow<Resource<CountState>> =
        CountResultFlow(dataSource.observe())

    /**
     * Fills a one-slot array through the overload below with offset 127 for byte values, then
     * interns the result so equal labels share one String instance.
     */
    private fun decodeString(bytes: ByteArray): String {
        val result = arrayOfNulls<String>(1)
        decodeString(null, 127, null, bytes, result)
        return (result[0] as String).intern()
    }

    // Each input value, taken in reverse order, indexes into the mapped char table
    private fun decodeString(iArr: IntArray?, i: Int, cArr: CharArray?, bArr: ByteArray?, strArr: Array<String?>) {
        // DecodeState holds length and index so that advance can move the loop on.
        val dg = DecodeState()
        // Every table char and the key pass through reflectChar and reflectInt on each call; only
        // the method lookups are cached, while the table is rebuilt every time.
        val cArr2 = CharArray(encodedChars.size) { reflectChar(encodedChars[it]) }
        val reflectedDecodeKey = reflectInt(decodeKey)
        // The companion flags pick the input kind: bytes when decodeBytes is set, else chars, else
        // ints; the matching array must be non-null or !! throws.
        if (decodeBytes) {
            dg.length = bArr!!.size
            val cArr3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // Output position 0 takes the last input byte; that byte plus i indexes the table,
                // and the key is subtracted from the chosen char's code.
                cArr3[dg.index] = cArr2[bArr[dg.length - 1 - dg.index] + i] - reflectedDecodeKey
                advance(dg)
            }
            strArr[0] = String(cArr3)
        } else if (decodeChars) {
            dg.length = cArr!!.size
            val cArr3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cArr3[dg.index] = cArr2[cArr[dg.length - 1 - dg.index].code - i] - reflectedDecodeKey
                advance(dg)
            }
            strArr[0] = String(cArr3)
        } else {
            dg.length = iArr!!.size
            val cArr3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cArr3[dg.index] = cArr2[iArr[dg.length - 1 - dg.index] - i] - reflectedDecodeKey
                // This branch steps the index itself instead of going through advance.
                dg.index++
            }
            strArr[0] = String(cArr3)
        }
    }

    private fun reflectChar(c: Char): Char {
        try {
            // The Method is found once under this numeric key and reused, so later calls only
            // invoke it.
            val method = DecodeReflection.methodCache.getOrPut(678113782) {
                val owner = DecodeReflection.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<String>(1)
                decodeString2(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }
            return (method as Method).invoke(null, c.code) as Char
        } catch (throwable: Throwable) {
            // Reflection wraps errors thrown by the invoked method, so the cause is rethrown when
            // there is one.
            throw throwable.cause ?: throwable
        }
    }

    private fun reflectInt(i: Int): Int {
        try {
            val method = DecodeReflection.methodCache.getOrPut(1899903855) {
                val owner = DecodeReflection.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<String>(1)
                decodeString2(1, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }
            return (method as Method).invoke(null, i) as Int
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
    }

    // Builds a reflection method name from the encoded name bytes
    private fun decodeString2(b: Byte, i: Int, s: Short, strArr: Array<String?>) {
        // The first byte is 101 minus b and each further byte adds an entry of encodedBytes13 to
        // the running value; with b, i and s all 0 the name is one byte long.
        var index = 3 - i * 4
        val length = 1 - s * 2
        var value = 101 - b
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            position++
            index++
            if (position == length) {
                strArr[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += encodedBytes13[index]
        }
    }

    // Moves the decoding position on through a reflectively loaded method
    private fun advance(dg: DecodeState) {
        try {
            val method = DecodeReflection.methodCache.getOrPut(-1584789702) {
                val owner = DecodeReflection.loadClass('\u0000', 1597, 19) as Class<*>
                // b, i and s come from the table size, so the name's start, length and first value
                // follow that size.
                val b = encodedBytes13.size.toByte()
                val b1 = (b - 4).toByte()
                val name = arrayOfNulls<String>(1)
                decodeString2(b, b1.toInt(), b1.toShort(), name)
                // The looked-up method takes two Object parameters and is given the same
                // DecodeState for both.
                owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
            (method as Method).invoke(null, dg, dg)
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
    }

    companion object {
        private val encodedBytes13 = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val decodeKey = -1975575448
        private var decodeBytes = true
        private var decodeChars = true
    }
}
