/*
 * Supplies a single string as LiveData: load() rebuilds it from fixed byte input through decode()
 * and passes the interned result to LiveDataFactory.fromValue. The object's init block runs
 * initDecoder first, which fills the character table, key seed and input-mode flags that decode()
 * reads. decode() maps the table through a method found by reflection, gets a key from a second
 * reflected method, then walks the input back to front, looking up each character and subtracting
 * the key. Reflected methods are resolved once and kept in DecoderRegistry.methodCache under fixed
 * integer keys.
 */
package o

import androidx.lifecycle.LiveData
import java.lang.reflect.Method

internal object StringLookupLambda : () -> LiveData<Outcome<String>> {
    /**
     * Source characters; decode() maps each one through a reflected call into a fresh array, so
     * this array itself is never changed.
     */
    private var charTable: CharArray? = null
    /**
     * Input-mode flags: decode() tests the byte mode before the char mode, so whenever both are
     * true the char branch is not reached.
     */
    private var useByteInput = false
    private var useCharInput = false
    /**
     * Passed to a reflected method whose return value is subtracted from every looked-up
     * character.
     */
    private var keySeed = 0
    private val nameBytes = byteArrayOf()
    private val nameSeed = 69
    private var decodeCounter = 0
    private var decodeCounterMod = 1
    private var callCounterMod = 0
    private var callCounter = 1

    /**
     * Runs once on first access of the object, so the table, seed and flags are set before
     * invoke() or load() can reach decode().
     */
    init {
        initDecoder()
        val i = callCounter + 29
        callCounterMod = i % 128
        if (i % 2 != 0) { }
    }

    // Rebuilds a string from the character table; the index source is chosen by the flags set in initDecoder.
    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // The cursor carries the loop index and length, and the byte and char branches hand it to
        // a reflected method on each pass.
        val cursor = DecodeCursor()
        val table = charTable
        val mapped: CharArray?
        if (table != null) {
            val length = table.size
            mapped = CharArray(length)
            var i1 = 0
            while (i1 < length) {
                val c = table[i1]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // The method is resolved on the first pass and then reused from the cache for
                    // later characters and later calls.
                    var method = DecoderRegistry.methodCache.get(678113782)
                    if (method == null) {
                        val cls = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception thrown by the
                    // invoked method itself; with no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                mapped[i1] = charValue
                i1++
                val i3 = decodeCounter + 71
                decodeCounterMod = i3 % 128
                if (i3 % 2 == 0) { }
            }
        } else {
            mapped = table
        }
        // A second reflected method turns keySeed into the value subtracted from every output
        // character.
        val keyValue = try {
            val args = arrayOf<Any?>(keySeed)
            var method = DecoderRegistry.methodCache.get(1899903855)
            if (method == null) {
                val cls = DecoderRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                val b: Byte = 0
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                DecoderRegistry.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output slot i takes the input element at length-1-i, so input is read back to front, and
        // that element plus offset indexes the mapped table; from load(), byte -127 plus offset
        // 127 gives index 0, the only index of the one-entry table.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // This branch never increments cursor.index itself; the cursor goes to the reflected
            // method at each step.
            while (cursor.index < cursor.length) {
                result[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = DecoderRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val cls = DecoderRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, b.toShort(), (b - 4).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decode returns nothing, so the result goes into out[0], and the return keeps the
            // later branches from running.
            out[0] = String(result)
            return
        }
        // Same reverse walk, but here the char code minus offset gives the table index.
        if (useCharInput) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i1 = decodeCounter + 45
                decodeCounterMod = i1 % 128
                if (i1 % 2 == 0) { }
                result[cursor.index] = (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = DecoderRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val cls = DecoderRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, b.toShort(), (b - 4).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Taken only when neither flag is set: ints must be non-null, the index is the int minus
        // offset, and this loop advances cursor.index itself.
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val i1 = decodeCounter + 97
            decodeCounterMod = i1 % 128
            if (i1 % 2 == 0) { }
            result[cursor.index] = (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
            cursor.index++
            val i2 = decodeCounter + 115
            decodeCounterMod = i2 % 128
            if (i2 % 2 == 0) { }
        }
        val s = String(result)
        val i1 = decodeCounterMod + 47
        decodeCounter = i1 % 128
        if (i1 % 2 != 0) { }
        out[0] = s
    }

    /**
     * Delegates to load(), so each invocation runs decode() again.
     */
    override fun invoke(): LiveData<Outcome<String>> {
        val i = callCounter + 13
        callCounterMod = i % 128
        if (i % 2 != 0) { }
        val data: LiveData<Outcome<String>> = load()
        val i1 = callCounter + 25
        callCounterMod = i1 % 128
        if (i1 % 2 != 0) { }
        return data
    }

    /**
     * Passes null ints and chars, so only the byte branch can complete, and initDecoder's flags
     * make it the one taken.
     */
    fun load(): LiveData<Outcome<String>> {
        val i = callCounter + 27
        callCounterMod = i % 128
        if (i % 2 != 0) { }
        val bytes = byteArrayOf(-127, -127, -127)
        // One-slot holder that decode() fills in place.
        val out = arrayOfNulls<Any>(1)
        decode(null, 127, null, bytes, out)
        // intern() gives the pooled canonical instance of the decoded text before it goes to
        // LiveDataFactory.fromValue.
        val data: LiveData<Outcome<String>> = LiveDataFactory.fromValue((out[0] as String).intern())
        val i1 = callCounterMod + 95
        callCounter = i1 % 128
        if (i1 % 2 == 0) { }
        return data
    }

    /**
     * Runs from init before any decode; changing these values alters which table, key and branch
     * decode() uses.
     */
    fun initDecoder() {
        charTable = charArrayOf('\u1d31')
        keySeed = -1975575302
        useCharInput = true
        useByteInput = true
    }

    // Builds a reflective method name from the seed values and nameBytes.
    private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
        // The result has s*2+1 bytes, the first being 101 - s1, and each later byte adds the next
        // nameBytes entry starting at index s2*4+4; every call here passes s = 0, so the loop
        // writes one byte and returns without reading nameBytes.
        var i = 101 - s1
        var i1 = s2 * 4 + 4
        val i2 = s * 2 + 1
        val bs: ByteArray? = nameBytes
        val bs1 = ByteArray(i2)
        val i3 = i2 - 1
        var i4: Int
        if (bs == null) {
            i4 = 0
            i1++
            i = i3 + i
        } else {
            i4 = 0
        }
        while (true) {
            bs1[i4] = i.toByte()
            if (i4 == i3) {
                // ISO-8859-1 maps each byte to exactly one char, so the name keeps the byte count.
                out[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i4++
            val b = bs!![i1]
            i1++
            i += b
        }
    }
}
