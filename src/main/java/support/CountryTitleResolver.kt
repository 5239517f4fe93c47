/*
 * Chooses between two country-selection title resources by comparing a mode string against a
 * string built at run time. titleResource calls selectTitle, which gets its comparison value from
 * decodeString through a one-element output array. decodeString maps each input index through
 * decodeTable, using a character transform and a key value taken from methods found by reflection.
 * Those methods are memoized in ReflectionCache.methodCache under fixed keys, and their names are
 * built by decodeName from ENCODED_BYTES. All fields are mutable singleton state that every call
 * shares.
 */
package support

import ro.fenbeto.pay.R
import java.lang.reflect.Method

object CountryTitleResolver {

    /**
     * decodeName reads this array, and its size is also passed as the base when resolving the
     * alphabet transform.
     */
    private val ENCODED_BYTES: ByteArray? = byteArrayOf()
    private val KEY_BASE = 0x33
    /**
     * These counters are kept modulo 128 after each update; they feed only each other and the
     * parity checks in titleResource.
     */
    private var flowState = 0
    private var flowSeed = 1
    private var decodeFlowState = 0
    private var decodeFlowSeed = 1

    /**
     * decodeString passes a copy of this table through a reflective char transform, or uses it as
     * is when it is null.
     */
    private var decodeTable: CharArray? = charArrayOf()
    private var hashSeed = -1975575314
    /**
     * These flags choose decodeString's input: bytes when useByteInput is set, else keyChars when
     * useCharInput is set, else indices. With both set, only the byte path runs.
     */
    private var useCharInput = true
    private var useByteInput = true

    /**
     * Picks a title resource for a countries screen based on mode.
     */
    @JvmStatic
    fun titleResource(mode: String?): Int {
        // With flowSeed 1, first is 114, so flowState becomes 114 and the parity check sees an
        // even value.
        val first = flowSeed + 113
        flowState = first % 128
        val result = selectTitle(mode)
        if (first % 2 != 0) {
            // Deliberately throws a NullPointerException for odd counter values
            (null as Array<Any?>?)!!.size
        }
        val second = flowSeed + 69
        flowState = second % 128
        if (second % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    private fun selectTitle(mode: String?): Int {
        flowSeed = (flowState + 15) % 128
        val first = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), first)
        val picked: Int
        // A mode equal to the decoded value selects the beneficiary title; any other value,
        // including null, selects the bank title.
        if (mode != (first[0] as String).intern()) {
            val second = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), second)
            mode == (second[0] as String).intern()
            picked = R.string.accounts_select_bank_country_title
        } else {
            picked = R.string.accounts_select_beneficiary_country_title
            val step = flowSeed + 33
            flowState = step % 128
        }
        return picked
    }

    /**
     * Decodes a string from one of three index sources (bytes, chars or ints) through the decode table.
     */
    private fun decodeString(
        indices: IntArray?,
        offset: Int,
        keyChars: CharArray?,
        bytes: ByteArray?,
        out: Array<Any?>
    ) {
        // The byte and char loops advance dg.index only through decodeStep, so they end only if
        // that call moves it forward.
        val dg = DecodeState()

        val table = decodeTable
        val alphabet: CharArray?
        if (table != null) {
            alphabet = CharArray(table.size)
            for (i in table.indices) {
                alphabet[i] = try {
                    val args = arrayOf<Any?>(table[i].code)
                    // The resolved Method is cached under a fixed key, so the class load and the
                    // name decoding run only on the first call.
                    var method = ReflectionCache.methodCache[678113782]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, ENCODED_BYTES!!.size.toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[678113782] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original one.
                    throw e.cause ?: e
                }
            }
        } else {
            alphabet = table
        }

        // keyValue is subtracted from every decoded character code.
        val keyValue = try {
            val args = arrayOf<Any?>(hashSeed)
            var method = ReflectionCache.methodCache[1899903855]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, -1, 3, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[1899903855] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteInput) {
            val step = decodeFlowSeed + 113
            decodeFlowState = step % 128
            dg.length = bytes!!.size
            val result = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // Input is read from the end, so the output is reversed: with bytes [2, 5] and
                // offset 0, result[0] comes from alphabet[5] and result[1] from alphabet[2], each
                // lowered by keyValue.
                result[dg.index] =
                    (alphabet!![bytes[dg.length - 1 - dg.index] + offset].code - keyValue).toChar()
                decodeStep(dg)
                val next = decodeFlowSeed + 85
                decodeFlowState = next % 128
            }
            out[0] = result.concatToString()
            return
        }

        if (useCharInput) {
            val step = decodeFlowSeed + 103
            decodeFlowState = step % 128
            dg.length = keyChars!!.size
            val result = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                result[dg.index] =
                    (alphabet!![
                        keyChars[dg.length - 1 - dg.index].code - offset
                    ].code - keyValue).toChar()
                decodeStep(dg)
            }
            out[0] = result.concatToString()
            return
        }

        dg.length = indices!!.size
        val result = CharArray(dg.length)
        dg.index = 0
        while (dg.index < dg.length) {
            result[dg.index] =
                (alphabet!![
                    indices[dg.length - 1 - dg.index] - offset
                ].code - keyValue).toChar()
            // The int path advances the index directly instead of through decodeStep.
            dg.index++
        }
        out[0] = result.concatToString()
    }

    /**
     * Advances the decode state through a reflectively resolved method, caching the lookup.
     */
    private fun decodeStep(dg: DecodeState) {
        try {
            val args = arrayOfNulls<Any>(2)
            // The reflected method receives the same DecodeState as both of its arguments.
            args[1] = dg
            args[0] = dg
            var method = ReflectionCache.methodCache[-1584789702]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, -1, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1584789702] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a member name from ENCODED_BYTES, reading from index start + 5 onwards.
     */
    private fun decodeName(seed: Short, start: Int, base: Int, out: Array<Any?>) {
        val data = ENCODED_BYTES
        // Reads start at start + 5, because position is incremented before each read.
        var position = start + 4
        var value = base + 97
        // With seed 0, size is 1, so the single byte base + 97 is written and the loop returns
        // without reading data.
        val size = 1 - seed * 3
        val buffer = ByteArray(size)
        var written = 0
        if (data == null) {
            value += -position
        }
        while (true) {
            position++
            val next = written + 1
            buffer[written] = value.toByte()
            if (next == size) {
                // This String constructor sets every char's high byte to zero, so each byte maps
                // to a char in the range 0 to 255.
                out[0] = java.lang.String(buffer, 0).toString()
                return
            }
            val current = data!![position]
            written = next
            // After the first byte, each output byte is the running value lowered by the next
            // ENCODED_BYTES entry.
            value += -current
        }
    }
}
