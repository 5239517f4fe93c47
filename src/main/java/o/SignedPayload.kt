/*
 * Signs a text payload from a subclass and returns either a Base64 signature or a failure result.
 * sign feeds the payload bytes into a Signature supplied by the caller. When a SignatureException
 * occurs, a log tag is built at run time by decryptToString. That routine runs a 16-round block
 * transform whose helpers are found by reflection through DynamicLoader and kept in its
 * methodCache. The companion object holds the cursor state and tables that these helpers share.
 */
package o

import common.DynamicLoader

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Base64
import android.util.Log
import java.lang.reflect.Method
import java.security.KeyStoreException
import java.security.Signature
import java.security.SignatureException

abstract class SignedPayload {

    abstract fun payload(): String

    /**
     * The caller must pass a Signature already initialised for signing. Any of the three caught
     * exceptions turns into Failed rather than being thrown.
     */
    fun sign(signature: Signature): DutchIDMRZ.SignatureResult {
        var result: DutchIDMRZ.SignatureResult
        try {
            val payloadBytes = payload().toByteArray(PhotoCaptureConfig.charset)
            signature.update(payloadBytes)
            val encodedSignature = signature.sign()
            // NO_WRAP leaves out line breaks, and URL_SAFE uses '-' and '_' in place of '+' and
            // '/'.
            val encodeToString = Base64.encodeToString(encodedSignature, Base64.NO_WRAP or Base64.URL_SAFE)
            result = DutchIDMRZ.SignatureResult.Signed(encodeToString)
        } catch (e: KeyPermanentlyInvalidatedException) {
            result = DutchIDMRZ.SignatureResult.Failed
        } catch (e: KeyStoreException) {
            result = DutchIDMRZ.SignatureResult.Failed
        } catch (e: SignatureException) {
            // Decodes the log tag
            val tag = arrayOfNulls<Any>(1)
            decryptToString(intArrayOf(), 5, tag)
            // The tag's first five characters are used, interned, for the error log entry.
            Log.e((tag[0] as String).intern(), e.message, e)
            result = DutchIDMRZ.SignatureResult.Failed
        }
        val next = signCursor + 41
        signCursorNext = next % 128
        if (next % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return result
    }

    /**
     * Transforms keys two ints at a time into four chars each, then returns the first
     * decodedValueCount chars through str[0].
     */
    private fun decryptToString(keys: IntArray, decodedValueCount: Int, str: Array<Any?>) {
        val dg5 = CipherState()
        val cArr = CharArray(4)
        val sb = CharArray(keys.size * 2)
        var source = encodedInts
        if (source != null) {
            val next = decodeCursorA + 99
            decodeCursorB = next % 128
            val length = source.size
            val mapped = IntArray(length)
            var index = if (next % 2 == 0) 1 else 0
            while (index < length) {
                val step = decodeCursorB + 33
                decodeCursorA = step % 128
                mapped[index] = invokeDecode(source[index])
                if (step % 2 == 0) {
                    index++
                }
            }
            source = mapped
        }
        // The subkey table is sized from the source length and filled from encodedInts mapped
        // through invokeDecode.
        val iArr = IntArray(source!!.size)
        var keySource = encodedInts
        if (keySource != null) {
            keySource = mapReflective(keySource)
        }
        System.arraycopy(keySource, 0, iArr, 0, iArr.size)
        dg5.position = 0
        while (dg5.position < keys.size) {
            // Each int is split into its high and low 16-bit halves and then rebuilt. For example,
            // 0x00410042 gives halves 0x0041 and 0x0042, and left becomes 0x00410042 again.
            cArr[0] = (keys[dg5.position] shr 16).toChar()
            cArr[1] = keys[dg5.position].toChar()
            cArr[2] = (keys[dg5.position + 1] shr 16).toChar()
            cArr[3] = keys[dg5.position + 1].toChar()
            dg5.left = (cArr[0].code shl 16) + cArr[1].code
            dg5.right = (cArr[2].code shl 16) + cArr[3].code
            CipherState.shuffleKeys(iArr)
            var i = 0
            // In each round, left is XORed with subkey i and passed through roundFunction and
            // roundStep. The old right then moves to left, and the result moves to right.
            while (i < 16) {
                dg5.left = dg5.left xor iArr[i]
                val roundResult = CipherState.roundFunction(dg5.left)
                val iDecodeRound = roundStep(dg5, roundResult)
                dg5.left = dg5.right
                dg5.right = iDecodeRound
                i++
            }
            // Undoes the last round's swap, then XORs the halves with subkeys 16 and 17, so the
            // table needs at least 18 entries.
            val temp = dg5.left
            dg5.left = dg5.right
            dg5.right = temp
            dg5.right = dg5.right xor iArr[16]
            dg5.left = dg5.left xor iArr[17]
            cArr[0] = (dg5.left ushr 16).toChar()
            cArr[1] = dg5.left.toChar()
            cArr[2] = (dg5.right ushr 16).toChar()
            cArr[3] = dg5.right.toChar()
            CipherState.shuffleKeys(iArr)
            sb[dg5.position * 2] = cArr[0]
            sb[(dg5.position * 2) + 1] = cArr[1]
            sb[(dg5.position * 2) + 2] = cArr[2]
            sb[(dg5.position * 2) + 3] = cArr[3]
            advance(dg5)
        }
        str[0] = String(sb, 0, decodedValueCount)
    }

    /**
     * Finds the helper once by reflection and caches it under a fixed key.
     * InvocationTargetException is unwrapped to its cause, so callers see the helper's own
     * exception.
     */
    private fun roundStep(state: CipherState, roundInput: Int): Int {
        try {
            var method = DynamicLoader.methodCache[-1961624268]
            if (method == null) {
                method = (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DynamicLoader.methodCache[-1961624268] = method
            }
            return (method as Method).invoke(null, state, roundInput, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the cipher state on to the next block
    private fun advance(state: CipherState) {
        try {
            // Uses the same cache-then-invoke pattern as roundStep, but with its own cache key and
            // class.
            var method = DynamicLoader.methodCache[1839068945]
            if (method == null) {
                method = (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DynamicLoader.methodCache[1839068945] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns a new array of the same length in which each element has gone through invokeDecode.
     */
    private fun mapReflective(values: IntArray): IntArray {
        val out = IntArray(values.size)
        for (index in values.indices) {
            out[index] = invokeDecode(values[index])
        }
        return out
    }

    /**
     * The first call builds the method name with unpackName, and later calls reuse the cached
     * Method.
     */
    private fun invokeDecode(value: Int): Int {
        try {
            var method = DynamicLoader.methodCache[-1907295932]
            if (method == null) {
                val clazz = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                val argArray = arrayOfNulls<Any>(1)
                unpackName(0, 0, 0, argArray)
                method = clazz.getMethod(argArray[0] as String, Int::class.javaPrimitiveType)
                DynamicLoader.methodCache[-1907295932] = method
            }
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun unpackName(byteOffset: Short, maxDataLengthDelta: Short, id: Int, name: Array<Any?>) {
        // The output length is 1 - byteOffset*3. With byteOffset 0 the loop stores a single byte
        // and stops before it reads ENCODED_TABLE.
        var value = id * 4 + 103
        val length = 1 - byteOffset * 3
        var index = 4 - maxDataLengthDelta * 3
        val protocolName = ByteArray(length)
        var o = 0
        while (true) {
            protocolName[o] = value.toByte()
            o++
            if (o == length) {
                break
            }
            value -= ENCODED_TABLE[index]
            index++
        }
        // ISO_8859_1 maps each byte to exactly one char.
        name[0] = String(protocolName, Charsets.ISO_8859_1)
    }

    /**
     * State shared by every instance, where each cursor step is reduced modulo 128.
     */
    companion object {
        private val ENCODED_TABLE = byteArrayOf()
        private val stringSeed: Int = 196
        private var decodeCursorA: Int = 0
        private var decodeCursorB: Int = 1
        private var encodedInts: IntArray? = intArrayOf()
        private var signCursor: Int = 0
        private var signCursorNext: Int = 1
    }
}
