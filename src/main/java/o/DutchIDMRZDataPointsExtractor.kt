/*
 * Encodes a public key as Base64 text and removes every occurrence of a pattern string that decode
 * builds at run time. decode builds an alphabet from charTable, reads its input in reverse, and
 * maps each value through that alphabet, shifting each result by a delta. The alphabet characters
 * and the delta come from static methods that invokeCached looks up through MethodRegistry and
 * caches by integer key. methodName builds the names of those methods. The byteInput and charInput
 * flags, held as shared mutable state, choose which of the three input arrays decode reads.
 */
package o

import shared.MethodRegistry
import common.StringTools

import android.util.Base64
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.PublicKey

public object DutchIDMRZDataPointsExtractor {
    /**
     * Its size is passed to the helper that builds each alphabet character, and methodName reads
     * it when a name is longer than one byte.
     */
    private val stringTable: ByteArray = byteArrayOf()
    private const val stringKey: Int = 0x95

    /**
     * Source of decode's alphabet; if it is null the alphabet is null, and the first lookup's !!
     * throws.
     */
    private var charTable: CharArray? = charArrayOf()

    /**
     * Passed to a reflectively invoked helper whose Int result is the delta that decode subtracts
     * from every output character.
     */
    private var offsetValue: Int = -1975575377

    /**
     * Checked only when byteInput is false; if both flags are false, decode reads the IntArray.
     */
    private var charInput: Boolean = true

    private var byteInput: Boolean = true

    @JvmStatic
    public fun read(publicKey: PublicKey): String = buildKeyString(publicKey)

    private fun buildKeyString(publicKey: PublicKey): String {
        val encoded = publicKey.encoded
        val bytes = encodeBase64(encoded)
        // The Base64 output is plain ASCII bytes, turned into text with the charset taken from
        // PhotoCaptureConfig.write.
        val charset: Charset = PhotoCaptureConfig.write
        val text = String(bytes, charset)
        // With byteInput set, the single byte -127 plus offset 127 gives index 0, so the pattern
        // is one character: alphabet[0] minus delta.
        val pattern = decode(null, 127, null, byteArrayOf(-127))
        return StringTools.replace(text, pattern, "")
    }

    private fun encodeBase64(bytes: ByteArray): ByteArray {
        // Base64.DEFAULT wraps its output into lines, so the text can contain line breaks as well
        // as key data.
        return Base64.encode(bytes, Base64.DEFAULT)
    }

    // Decodes an obfuscated string by looking up each index, in reverse order, in the char table.
    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = DecodeState()
        val table = charTable
        val alphabet: CharArray? = if (table == null) {
            null
        } else {
            CharArray(table.size) { index ->
                invokeCached(
                    678113782, 456, 37, stringTable.size.toByte().toInt(),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), table[index].code,
                ) as Char
            }
        }
        // Computed once per call and applied to every output character in whichever branch runs.
        val delta = invokeCached(
            1899903855, 1410, 37, 3,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), offsetValue,
        ) as Int

        if (byteInput) {
            state.count = bytes!!.size
            val result = CharArray(state.count)
            state.pos = 0
            while (state.pos < state.count) {
                // Index is the signed byte plus offset; reading from count-1 down means result[0]
                // comes from the last input byte.
                result[state.pos] = (alphabet!![bytes[state.count - 1 - state.pos] + offset].code - delta).toChar()
                // This loop relies on advance to move state.pos, since nothing here increments it
                // directly, unlike the int branch.
                advance(state)
            }
            return String(result)
        }

        if (charInput) {
            state.count = chars!!.size
            val result = CharArray(state.count)
            state.pos = 0
            while (state.pos < state.count) {
                result[state.pos] = (alphabet!![chars[state.count - 1 - state.pos].code - offset].code - delta).toChar()
                advance(state)
            }
            return String(result)
        }

        state.count = ints!!.size
        val result = CharArray(state.count)
        state.pos = 0
        while (state.pos < state.count) {
            result[state.pos] = (alphabet!![ints[state.count - 1 - state.pos] - offset].code - delta).toChar()
            state.pos++
        }
        return String(result)
    }

    private fun advance(state: DecodeState) {
        // Passes the same DecodeState as both arguments to the static method cached under this
        // key.
        invokeCached(
            -1584789702, 1597, 19, 0,
            arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state,
        )
    }

    // Looks up a static method once, caches it under the given key and invokes it,
    // rethrowing the underlying cause of any failure.
    private fun invokeCached(
        key: Int,
        classOffset: Int,
        classLength: Int,
        nameLength: Int,
        parameterTypes: Array<Class<*>>,
        vararg arguments: Any?,
    ): Any? {
        try {
            var method = MethodRegistry.methodCache.get(key)
            if (method == null) {
                // classOffset and classLength select the class to load; nameLength becomes the
                // method name's first byte.
                val type = MethodRegistry.loadClass('\u0000', classOffset, classLength) as Class<*>
                method = type.getMethod(methodName(0, 0, nameLength), *parameterTypes)
                MethodRegistry.methodCache.put(key, method)
            }
            // A null receiver means only static methods can be invoked here.
            return (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            // Unwraps reflective wrapper exceptions so callers see the helper's own exception.
            throw e.cause ?: e
        }
    }

    // Builds the name of a reflectively invoked method from the string table.
    private fun methodName(first: Int, second: Int, third: Int): String {
        // The only caller passes first=0 and second=0, so size is 1 and the loop stores the single
        // byte third+97 and returns before reading the table.
        var value = third + 97
        val size = 1 - second * 2
        val table = stringTable
        var index = 3 - first * 2
        val out = ByteArray(size)
        var position = 0
        while (true) {
            index++
            out[position] = value.toByte()
            position++
            if (position == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += table[index]
        }
    }
}
