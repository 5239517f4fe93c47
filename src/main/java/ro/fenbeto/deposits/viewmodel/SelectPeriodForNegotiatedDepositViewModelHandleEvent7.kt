/*
 * Reduces a DataState<NegotiatedDepositResponse> event into the negotiated-deposit screen state.
 * While the event is loading, or when DataState.dispatch returns true, only responseDetails is
 * reset to an empty, loading-aware value. Otherwise the response status is compared with a string
 * rebuilt at runtime by the char-based decodeString, and the message, details and acceptance flag
 * are copied in. That decodeString maps charTable through reflected helpers, optionally chains
 * each char with the previous result, then rotates, reverses and shifts codes down. Each reflected
 * Method is resolved once into ReflectionCache.methods, and its name comes from the byte-based
 * decodeString overload.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method

import shared.DataState
import shared.IndexHolder
import shared.NegotiatedDepositResponse
import shared.ReflectionCache
import shared.SelectPeriodForNegotiatedDepositState

internal object SelectPeriodForNegotiatedDepositViewModelHandleEvent7 : Function2<SelectPeriodForNegotiatedDepositState, DataState<NegotiatedDepositResponse>, SelectPeriodForNegotiatedDepositState> {
    private val encodedData: ByteArray = byteArrayOf()
    private const val decodeSeed: Int = 241
    /**
     * Source text for the char-based decodeString; when null, the per-char mapping stage is
     * skipped and the table is used directly.
     */
    private var charTable: CharArray? = null

    /**
     * Runs once on first access to the object, so charTable is set before invoke can reach
     * decodeString.
     */
    init {
        initCharTable()
    }

    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    // Rebuilds an encoded string constant from the char table and stores it in result[0].
    private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, result: Array<Any?>) {
        val error = IndexHolder()
        // params must hold offset, length, key and shift in that order, and offset plus length
        // must lie within the source chars.
        val offset = params[0]
        val length = params[1]
        val key = params[2]
        val shift = params[3]
        var sourceChars: CharArray? = charTable
        if (sourceChars != null) {
            val resultChars = CharArray(sourceChars.size)
            for (i in 0 until resultChars.size) {
                val ch: Int = sourceChars[i].code
                val converted = try {
                    // getOrPut resolves the helper only on the first call for this key; later
                    // calls reuse the cached Method without decoding its name again.
                    val `method`: Method = ReflectionCache.methods.getOrPut(26989468, {
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0.toByte(), 0.toShort(), name)
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }) as Method
                    `method`.invoke(null, ch) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception
                    // rather than the invocation wrapper.
                    throw e.cause ?: e
                }
                resultChars[i] = converted
            }
            sourceChars = resultChars
        }
        val window = CharArray(length)
        System.arraycopy(sourceChars, offset, window, 0, length)
        // With flags, each position is combined with the previously produced char: flag 1 uses one
        // two-argument helper and any other value uses a second one.
        var stage1 = if (flags == null) {
            window
        } else {
            val flagsWindow = CharArray(length)
            var previous = 0.toChar()
            error.index = 0
            while (error.index < length) {
                val joined: Char
                if (flags[error.index].toInt() == 1) {
                    val position = error.index
                    val keyChar = window[error.index].code
                    joined = try {
                        val `method`: Method = ReflectionCache.methods.getOrPut(1317125068, {
                            val lengthByte = encodedData.size.toByte()
                            val countByte = (lengthByte - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(lengthByte.toInt(), countByte, countByte.toShort(), name)
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }) as Method
                        `method`.invoke(null, keyChar, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    flagsWindow[position] = joined
                } else {
                    val position = error.index
                    val keyChar = window[error.index].code
                    joined = try {
                        val `method`: Method = ReflectionCache.methods.getOrPut(253592377, {
                            val baseByte = (encodedData[1] - 1).toByte()
                            val countByte = (baseByte - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(baseByte.toInt(), countByte, countByte.toShort(), name)
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }) as Method
                        `method`.invoke(null, keyChar, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    flagsWindow[position] = joined
                }
                // Keeps the output char, not the input, so each step chains on the result of the
                // step before.
                previous = flagsWindow[error.index]
                // Advances error.index through the reflected helper.
                try {
                    val `method`: Method = ReflectionCache.methods.getOrPut(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }) as Method
                    `method`.invoke(null, error, error)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            flagsWindow
        }
        // Rotates left by shift in place: for length 5 and shift 2, "abcde" becomes "cdeab".
        if (shift > 0) {
            val buffer = CharArray(length)
            System.arraycopy(stage1, 0, buffer, 0, length)
            System.arraycopy(buffer, 0, stage1, length - shift, shift)
            System.arraycopy(buffer, shift, stage1, 0, length - shift)
        }
        // Reversal runs after rotation, so the two steps do not commute when shift is nonzero.
        if (reverse) {
            val buffer = CharArray(length)
            error.index = 0
            while (error.index < length) {
                buffer[error.index] = stage1[length - error.index - 1]
                error.index++
            }
            stage1 = buffer
        }
        // Subtracts key from every char code, e.g. 'd' with key 3 becomes 'a'.
        if (key > 0) {
            error.index = 0
            while (error.index < length) {
                stage1[error.index] = (stage1[error.index].code - key).toChar()
                error.index++
            }
        }
        result[0] = String(stage1)
    }

    /**
     * Builds countSeed*4+1 bytes as a running sum: the first is 111-base, and each later one adds
     * the next blob byte, read from index 4-startSeed*4. With countSeed 0 only the first byte is
     * produced and the blob is never read.
     */
    private fun decodeString(base: Int, countSeed: Byte, startSeed: Short, out: Array<Any?>) {
        val start = 4 - startSeed.toInt() * 4
        val count = (countSeed.toInt() * 4) + 1
        var offset = 111 - base
        val blob: ByteArray = encodedData
        val buffer = ByteArray(count)
        var step = 0
        var position = start
        while (true) {
            // toByte keeps the low 8 bits, so the running sum wraps, and ISO-8859-1 turns each
            // byte into exactly one char.
            buffer[step] = offset.toByte()
            step += 1
            if (step == count) {
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            offset += blob[position]
            position += 1
        }
    }

    override fun invoke(state: SelectPeriodForNegotiatedDepositState, lastEvent: DataState<NegotiatedDepositResponse>): SelectPeriodForNegotiatedDepositState {
        // In this branch isAccepted and responseMessage keep their earlier values; only the
        // details are cleared.
        return if (lastEvent.isLoading || DataState.dispatch(arrayOf<Any?>(lastEvent), 324526967, -324526966, System.identityHashCode(lastEvent)) as Boolean) {
            state.copy(responseDetails = DataState("", isLoading = lastEvent.isLoading))
        } else {
            val status = lastEvent.data.status
            val decoded = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1), intArrayOf(), decoded)
            // Acceptance needs both the matching status and data.isAccepted; either one alone
            // yields false.
            val accepted = status == (decoded[0] as String).intern() && lastEvent.data.isAccepted
            // copy leaves every field not named here unchanged.
            state.copy(
                isAccepted = DataState(accepted),
                responseMessage = DataState(lastEvent.data.message),
                responseDetails = DataState(lastEvent.data.details ?: ""),
            )
        }
    }
}
