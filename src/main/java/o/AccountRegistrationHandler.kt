/*
 * Handles a successful network response during account setup. It parses the response data, reads
 * one field from it, saves that value with a prefix in PreferenceStore, and then calls
 * registerAccountToServer on the account with the wrapped callback. Every field name, key and
 * prefix is built at run time by the companion's read routines, which also supply the superclass
 * name. The round and cursor-advance methods are looked up reflectively once and then reused from
 * ReflectionCache.methods. The companion counters are shared by all instances and are changed on
 * every read and onSuccess call.
 */
package o

import core.PreferenceStore

import com.insidesecure.hce.MatrixHCEAccount
import com.insidesecure.hce.MatrixHCENetworkOperationCallback
import com.insidesecure.hce.NetworkOperationResponseInfo
import java.lang.reflect.Method

/**
 * account receives the server registration call, and callback is handed on as the operation
 * callback for that call; the superclass gets the text read with length 26.
 */
class AccountRegistrationHandler internal constructor(
    private val account: MatrixHCEAccount,
    private val callback: NetworkCallbackHandler
) : NetworkCallbackHandler((arrayOfNulls<Any>(1).also { read(charArrayOf(), 26, it) }[0] as String).intern()) {

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 51
        /**
         * These counters are advanced modulo 128, so they stay within 0..127, and only their
         * parity picks between branches.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        private var successCounterNext: Int = 0
        private var successCounter: Int = 1
        /**
         * Each mask key is XORed with KEY_MASK and cut to a char before it is added into a mixing
         * term.
         */
        private val secondMaskKey = '\u9dc0'
        private val secondRoundKey = '\uc138'
        private val firstMaskKey = '\u191d'
        private val firstRoundKey = '\u8931'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decrypts the text two chars at a time, running 16 rounds through reflectively resolved round functions.
        private fun read(data: CharArray, length: Int, out: Array<Any?>) {
            // cursor.position only moves through the reflective advance call at the end of each
            // block.
            val cursor = CipherCursor()
            // result is as large as data, but only the first length chars become the output
            // string.
            val result = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            val start = decodeCounter + 3
            decodeCounterNext = start % 128
            while (cursor.position < data.size) {
                val step = decodeCounter + 45
                decodeCounterNext = step % 128
                if (step % 2 == 0) {
                }
                // Each block is two chars, so data must have an even length, or position + 1 runs
                // past the end.
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round, giving 17721 after round one
                // and -22782 after round two, as a plain Int.
                var sum = 58224
                var round = 0
                // Each round first replaces pair[1] using pair[0] and then replaces pair[0] using
                // the new pair[1], so the two halves must stay in this order.
                while (round < 16) {
                    val roundStep = decodeCounterNext + 59
                    decodeCounter = roundStep % 128
                    if (roundStep % 2 != 0) {
                    }
                    val right = pair[1]
                    // The mixing term is (left + sum) XOR ((left shl 4) + masked key char); the
                    // unsigned right shift by 5 is passed to the round method as a separate
                    // argument.
                    val mixedLow = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstMaskKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val lowKey = firstRoundKey
                    val newRight = try {
                        // The static four-Int round method is resolved once under key 1430812162
                        // and reused, here and in the second half.
                        var roundFunction: Any? = ReflectionCache.methods.get(1430812162)
                        if (roundFunction == null) {
                            roundFunction = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, right.code, mixedLow, shiftedLow, lowKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown to let callers
                        // see the original exception.
                        throw (e.cause ?: e)
                    }
                    pair[1] = newRight
                    val left = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondMaskKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val highKey = secondRoundKey
                    val newLeft = try {
                        var roundFunction: Any? = ReflectionCache.methods.get(1430812162)
                        if (roundFunction == null) {
                            roundFunction = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, left.code, mixedHigh, shiftedHigh, highKey.code) as Char
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    pair[0] = newLeft
                    // sum changes once per round, after both halves have been updated.
                    sum -= 40503
                    round++
                }
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // The advance method is cached under key -1313859182 and takes the cursor as
                    // both of its arguments.
                    var advance: Any? = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The arguments are start 0, offset -1 and seed 0, so the name is one char
                        // long and the builder returns before it reads nameBytes.
                        read(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            // The output is cut to length chars, so padding chars in result past length are
            // dropped.
            val text = String(result, 0, length)
            val end = decodeCounterNext + 9
            decodeCounter = end % 128
            if (end % 2 != 0) {
                val size = (null as Array<Any>?)!!.size
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Builds a name from nameBytes, one char per byte.
        private fun read(start: Int, offset: Int, seed: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // The byte count is 1 - start * 4, for example 1 when start is 0 and 5 when start is
            // -1.
            val size = 1 - start * 4
            var index = offset + 4
            // The first byte is 72 - seed * 2, and each later byte is the one before it minus the
            // next nameBytes entry.
            var value = 72 - seed * 2
            val built = ByteArray(size)
            var pos: Int
            if (bytes == null) {
                pos = 0
                value += -index
            } else {
                pos = 0
            }
            while (true) {
                // index is raised before it is read, so the first entry used is nameBytes[offset +
                // 5].
                index++
                val nextPos = pos + 1
                built[pos] = value.toByte()
                // The loop stops once size bytes are written, and ISO_8859_1 turns each byte into
                // exactly one char.
                if (nextPos == size) {
                    out[0] = String(built, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[index]
                pos = nextPos
                value += -b
            }
        }
    }

    override fun onSuccess(responseInfo: NetworkOperationResponseInfo?) {
        val start = successCounter + 27
        successCounterNext = start % 128
        if (start % 2 != 0) {
        }
        // The superclass handling runs first; a null responseInfo gets nothing beyond it.
        super.onSuccess(responseInfo)
        if (responseInfo != null) {
            // parse returns a function, which is invoked to get the parsed response.
            val response = ResponseParser.parse(responseInfo.responseData).invoke()
            val keyOut = arrayOfNulls<Any>(1)
            read(charArrayOf(), 20, keyOut)
            val registrationValue = response.field((keyOut[0] as String).intern()).asText()
            val store = PreferenceStore.instance
            val prefixOut = arrayOfNulls<Any>(1)
            read(charArrayOf(), 77, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            // The saved value is the prefix followed by the server-supplied registration value.
            val storedValue = StringBuilder(prefix).append(registrationValue).toString()
            val storeKeyOut = arrayOfNulls<Any>(1)
            read(charArrayOf(), 12, storeKeyOut)
            // The value is saved before registerAccountToServer is called.
            store.save((storeKeyOut[0] as String).intern(), storedValue)
            val registeringAccount = account
            val keySource = DeviceKeySource.provider.get()
            // The call gets the same registration value and a byte array from
            // DeviceKeySource.dispatch, built from the provider's object and its identity hash.
            registeringAccount.registerAccountToServer(
                registrationValue,
                DeviceKeySource.dispatch(arrayOf<Any?>(keySource), 1454158238, -1454158234,
                    System.identityHashCode(keySource)) as ByteArray,
                callback as MatrixHCENetworkOperationCallback?
            )
            val end = successCounter + 113
            successCounterNext = end % 128
            if (end % 2 != 0) {
            }
        }
    }
}
