/*
 * Network callback for a card refill that logs every finished network operation and, only for Visa
 * refill confirmations and Mastercard replenishments, posts a Resource carrying true or false to
 * the LiveData it was given. All literal text comes from decodeText, which hands a byte array to
 * decodeString. decodeString maps the companion's character table through one reflected method,
 * turns charOffset into a delta through a second, then reads the input back to front through that
 * table. Reflected Method objects are cached in ReflectionCache.methods under fixed keys, so a
 * lookup and its decodeName call run only while the slot is empty. The companion counters are
 * shared mutable state that many calls update.
 */
package o

import shared.AppLogger

import androidx.lifecycle.MutableLiveData
import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
import java.lang.reflect.Method

class CardRefillCallback(
    data: MutableLiveData<Resource<Boolean>>
) : NetworkCallbackHandler(decodeText(byteArrayOf())) {

    /**
     * LiveData owned by the caller; this class only posts to it, and postValue may be called from
     * any thread.
     */
    private val liveData: MutableLiveData<Resource<Boolean>> = data

    /**
     * A null operation is logged with a null name, then fails both checks in the filter below and
     * returns without posting anything.
     */
    override fun write(operation: NetworkOperation?, success: Boolean) {
        super.write(operation, success)
        val logger = AppLogger.shared
        val name: String?
        if (operation != null) {
            // These counter updates do not change the logged message; the modulo keeps each
            // counter in 0..127.
            val step = callCounter + 107
            callStep = step % 128
            name = operation.name
        } else {
            val step = callStep + 89
            callCounter = step % 128
            name = null
        }
        // String concatenation turns a null name into the text null.
        val message = decodeText(byteArrayOf()) + name
        // The logger, a decoded tag and the message travel packed in one array; the integer
        // arguments are passed through exactly as written.
        AppLogger.write(
            arrayOf<Any?>(logger, decodeText(byteArrayOf()), message),
            1005920925,
            -1005920924,
            System.identityHashCode(logger)
        )

        // Only refill confirmations and replenishments publish a result
        if (operation != NetworkOperation.VISA_REFILL_CONFIRM &&
            operation != NetworkOperation.MASTERCARD_REPLENISH
        ) {
            return
        }
        // Failure also posts through ResourceFactory.success, only with false as its data, so
        // observers must read the outcome from the Boolean payload.
        if (success) {
            val step = callCounter + 103
            callStep = step % 128
            AppLogger.shared.log(decodeText(byteArrayOf()))
            liveData.postValue(ResourceFactory.success(true))
        } else {
            AppLogger.shared.log(decodeText(byteArrayOf()))
            liveData.postValue(ResourceFactory.success(false))
        }
    }

    companion object {
        private val stringTable: ByteArray = byteArrayOf()
        private const val stringKey: Int = 237
        /**
         * Each counter pair is advanced by adding a constant and taking % 128, so written values
         * stay in 0..127; some branches in decodeString test the parity of the new step.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var callStep = 1
        /**
         * When non-null, every entry is mapped through a reflected method on each decodeString
         * call before it is used for lookups.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a second reflected method whose Int result becomes the delta applied to each
         * decoded char.
         */
        private var charOffset = -1975575446
        /**
         * useByteInput selects the byte path; only when it is false does useCharInput choose
         * between the char and int paths.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Uses shift 127 with byte input and interns the result, so equal decoded texts share one
         * String instance.
         */
        private fun decodeText(bytes: ByteArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bytes, out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded string through the shared character table and reflective helpers
        private fun decodeString(
            intInput: IntArray?,
            shift: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            // DecodeState carries the current index and length; advanceState moves it through a
            // reflected helper instead of a direct increment.
            val state = DecodeState()
            val table = charTable
            try {
                val chars: CharArray?
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (index in 0 until length) {
                        val step = decodeStep + 85
                        decodeCounter = step % 128
                        val args = arrayOf<Any?>(table[index].code)
                        // On a cache miss the class is loaded, decodeName builds the method name,
                        // and the resolved Method is stored under this key for later calls.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName returns a one-character name without
                            // reading stringTable.
                            decodeName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        // The reflected method is static, so invoke gets a null receiver; a result
                        // that is not a Char fails the cast.
                        mapped[index] = (method as Method).invoke(null, *args) as Char
                    }
                    chars = mapped
                } else {
                    chars = table
                }

                val offsetArgs = arrayOf<Any?>(charOffset)
                // Same cache-or-resolve pattern as above, for the method that turns charOffset
                // into delta.
                var offsetMethod = ReflectionCache.methods[1899903855]
                if (offsetMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // stringKey is 237, so first is 237 and 3 = 1, second is 0 and the start
                    // passed to decodeName is -1.
                    val first = (stringKey and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                    offsetMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = offsetMethod
                }
                val delta = (offsetMethod as Method).invoke(null, *offsetArgs) as Int

                // Exactly one path runs, and each reads its own input with !!, so the argument
                // matching the current flags must be non-null.
                if (!useByteInput) {
                    if (useCharInput) {
                        state.length = charInput!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val step = decodeStep + 101
                            decodeCounter = step % 128
                            // The parity of the new step picks between two index formulas, so
                            // output for the same input depends on the shared counters.
                            if (step % 2 != 0) {
                                result[state.index] = (chars!![charInput[(state.length shr 1) ushr state.index].code + shift].code % delta).toChar()
                            } else {
                                // Reads the input from its end: with length 3, index 0 reads
                                // charInput[2], subtracts shift to index chars, then subtracts
                                // delta from the char found.
                                result[state.index] = (chars!![charInput[state.length - 1 - state.index].code - shift].code - delta).toChar()
                            }
                            advanceState(state)
                            val next = decodeCounter + 63
                            decodeStep = next % 128
                        }
                        val text = String(result)
                        val step = decodeStep + 67
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        out[0] = text
                    } else {
                        state.length = intInput!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            // Reverse order as well: with length 4, index 0 reads intInput[3]; the
                            // value minus shift indexes chars, and delta is then subtracted.
                            result[state.index] = (chars!![intInput[state.length - 1 - state.index] - shift].code - delta).toChar()
                            state.index++
                        }
                        val text = String(result)
                        val step = decodeCounter + 49
                        decodeStep = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        out[0] = text
                    }
                } else {
                    val step = decodeStep + 117
                    decodeCounter = step % 128
                    state.length = byteInput!!.size
                    val result = CharArray(state.length)
                    // An odd step starts the loop at index 1, so result[0] keeps the zero char.
                    state.index = if (step % 2 != 0) 1 else 0
                    while (state.index < state.length) {
                        // A signed byte b reads chars[b + shift]; with shift 127 from decodeText,
                        // byte 0 reads chars[127].
                        result[state.index] = (chars!![byteInput[state.length - 1 - state.index] + shift].code - delta).toChar()
                        advanceState(state)
                    }
                    val text = String(result)
                    val next = decodeStep + 71
                    decodeCounter = next % 128
                    out[0] = text
                }
            } catch (e: Throwable) {
                // Reflective failures surface their underlying cause
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the decode state to the next position through a reflective helper
        private fun advanceState(state: DecodeState) {
            // The same state object fills both Object parameters of the reflected static helper,
            // which performs the actual advance.
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val first = stringTable.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1584789702] = method
            }
            (method as Method).invoke(null, *args)
        }

        // Builds a reflective member name from the string table
        private fun decodeName(seed: Short, count: Byte, start: Int, out: Array<Any?>) {
            val bytes: ByteArray? = stringTable
            // The output has count * 3 + 1 bytes: the first is 101 - seed, and each later byte
            // adds the next stringTable entry to a running value; for count 1 the entries read are
            // start + 5 through start + 7.
            val length = count * 3 + 1
            var value = 101 - seed
            var position = start + 4
            val result = ByteArray(length)
            var index = 0
            // A null table only changes the starting value; when length is 1 the loop returns
            // before bytes!! is reached.
            if (bytes == null) {
                value = length + position
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps the low 8 bits, so a running sum outside the byte range wraps.
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val increment = bytes!![position]
                index = next
                value += increment
            }
        }
    }
}
