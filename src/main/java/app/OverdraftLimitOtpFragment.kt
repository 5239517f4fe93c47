/*
 * Supplies the OTP step for raising an overdraft limit: it picks the phone and email OTP scopes
 * and the agreement text for the shared base fragment, and hands the title it was created with to
 * the view model when the step is saved or stopped. The title travels in the fragment arguments
 * under a key that is never written as a literal. newInstance builds that key with a 16-round pair
 * cipher, and getTitleArgument rebuilds it with ArgumentKeyDecoder's table cipher, so both sides
 * must yield the same string. Every round step and helper is a static method found by reflection,
 * looked up once through cachedMethod, with rethrowingCause unwrapping invocation errors.
 */
package app

import android.os.Bundle
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Create it through newInstance so the title argument is present; without it the title reads as an
 * empty string.
 */
class OverdraftLimitOtpFragment : BaseOtpFragment<OverdraftLimitViewModel>() {

    /**
     * Arguments are read on the first getTitle call and kept, so they must already be set when
     * saveCurrentStep or stopProcess first runs.
     */
    private val titleLazy = lazy { getTitleArgument() }

    private fun getTitle() = titleLazy.value

    companion object {
        private val methodNameData = byteArrayOf()
        private const val METHOD_NAME_SEED = 2
        private const val KEY_0 = '\u3afb'
        private const val KEY_1 = '\uf7d6'
        private const val KEY_2 = '\u6ca5'
        private const val KEY_3 = '\u6532'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * The key is interned on both the writing and the reading side, and both sides must
         * produce equal strings for the title to be found.
         */
        fun newInstance(title: String): OverdraftLimitOtpFragment {
            val fragment = OverdraftLimitOtpFragment()
            val args = Bundle()
            args.putString(decodeKey(charArrayOf(), 24).intern(), title)
            fragment.arguments = args
            return fragment
        }

        // Decodes the argument key: 16 rounds per pair of chars, the round step itself is looked up by reflection.
        private fun decodeKey(data: CharArray, length: Int): String {
            // state.index moves only through the reflected advance call, so the outer loop ends
            // only if that call moves it forward.
            val state = BlockCipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Data is consumed in pairs at state.index and state.index + 1, so an odd size would
            // read past the end.
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum drops by 40503 after each round, so rounds 0, 1 and 2 use 58224, 17721 and
                // -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    // The key term keeps the low 16 bits of KEY_0 xor KEY_MASK through
                    // toInt().toChar(). The mixed value and the first half shifted right by 5 then
                    // go to applyRound with KEY_1 to give the new second half.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = applyRound(second, mixed, shifted, KEY_1)
                    val first = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    // The first half is updated from the already updated second half, so the two
                    // updates within a round must stay in this order.
                    block[0] = applyRound(first, mixedSecond, shiftedSecond, KEY_3)
                    sum -= 40503
                    round++
                }
                // A pair is written back only after all 16 rounds have run on it.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars are returned, so length must not exceed the data size.
            return String(result, 0, length)
        }

        /**
         * Chars are passed as their int codes and the result is cast to Char, so the reflected
         * method must return a char.
         */
        private fun applyRound(value: Char, mixed: Int, shifted: Int, key: Char): Char = rethrowingCause {
            cachedMethod(1430812162) {
                (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, value.code, mixed, shifted, key.code) as Char
        }

        /**
         * The same state object fills both parameters of the reflected method.
         */
        private fun advance(state: BlockCipherState) {
            rethrowingCause {
                cachedMethod(-1313859182) {
                    // METHOD_NAME_SEED - 2 is 0, so decodeMethodName gets 0 for all three seeds.
                    val seed = (METHOD_NAME_SEED - 2).toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                        decodeMethodName(seed, seed.toInt(), seed.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                }.invoke(null, state, state)
            }
        }

        /**
         * The name is built as running differences. The first byte is valueSeed * 2 + 72, and each
         * later byte subtracts the next methodNameData entry, starting just after 3 - 2 *
         * indexSeed. Length is 1 - 4 * lengthSeed, so a seed of 0 gives a one-byte name and the
         * table is never read.
         */
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Int, indexSeed: Short): String {
            val source = methodNameData
            var value = valueSeed * 2 + 72
            var index = 3 - indexSeed * 2
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            index++
            bytes[written] = value.toByte()
            // The loop stops once written reaches length - 1, so the table must hold that many
            // bytes past the start index.
            while (written != last) {
                value -= source[index]
                written++
                index++
                bytes[written] = value.toByte()
            }
            // Each byte becomes the char with the same low eight bits
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * Validation uses the phone scope and sending uses the email scope; the base fragment decides
     * when each is asked for.
     */
    override fun getOtpScopeForValidateStep(): OtpScope {
        return OtpScope.VALIDATE_PHONE_INCREASE_OVERDRAFT_LIMIT
    }
    override fun getOtpScopeForSendStep(): OtpScope {
        return OtpScope.VALIDATE_EMAIL_INCREASE_OVERDRAFT_LIMIT
    }
    override fun getOtpAgreementMessage() = agreementMessage
    /**
     * saveCurrentStep and stopProcess both pass the same lazily read title to the view model.
     */
    override fun saveCurrentStep() {
        getModel().saveCurrentStep(getTitle())
    }

    override fun stopProcess() {
        getModel().stopProcess(getTitle())
    }

    /**
     * Resolved on first use; getString reads resources, so the fragment must be attached by then.
     */
    private val agreementMessage by lazy { getString(R.string.overdraft_increase_limit_add_email_agreement) }

    /**
     * A missing Bundle and a missing key both end as an empty string, never null.
     */
    private fun getTitleArgument(): String {
        val args = arguments
        val value = if (args != null) {
            args.getString(ArgumentKeyDecoder.decode(53, 24, charArrayOf()).intern())
        } else {
            null
        }
        return value ?: ""
    }

    // Decodes the argument key on the reading side: a table cipher over pairs of chars.
    private object ArgumentKeyDecoder {
        private val methodNameData = byteArrayOf()
        private const val METHOD_NAME_SEED = 131
        private val cipherTable = charArrayOf()
        private const val ENCODED_WIDTH = '\u54b0'

        /**
         * Table and width are rebuilt through decodeChar on every call. Width is the row length,
         * so a cell sits at row * width + column.
         */
        fun decode(offset: Byte, length: Int, data: CharArray): String {
            val state = PairCipherState()
            val table = CharArray(cipherTable.size) { decodeChar(cipherTable[it]) }
            val width = decodeChar(ENCODED_WIDTH)
            var size = length
            val result = CharArray(size)
            // An odd length leaves the last char unpaired, and it is only shifted down by offset.
            // For example, length 5 pairs chars 0–3 and shifts char 4.
            if (size % 2 != 0) {
                size--
                result[size] = data[size] - offset.toInt()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Equal chars skip the table and are both shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = state.first - offset.toInt()
                        result[state.index + 1] = state.second - offset.toInt()
                    } else if (locateColumn(state, width) == state.secondColumn) {
                        val firstIndex = shiftInColumn(state, width)
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow != state.secondRow) {
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Same row: both columns move one step back, wrapping around
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                    state.index += 2
                }
            }
            // Every char, unpaired and offset-shifted ones included, is xored with 0x359a as the
            // last step.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Cached under its own key, so the per-call pass over the whole table costs one reflective
         * lookup.
         */
        private fun decodeChar(value: Char): Char = rethrowingCause {
            cachedMethod(592732776) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeMethodName(53, 0, 0),
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, value.code) as Char
        }

        /**
         * Arguments are matched to the reflected method's thirteen parameters by position, so this
         * pattern of state, state and width must keep its order.
         */
        private fun locateColumn(state: PairCipherState, width: Char): Int = rethrowingCause {
            cachedMethod(-40273166) {
                (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 0),
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }.invoke(
                null,
                state, state, width.code,
                state, state, width.code,
                state, state, width.code,
                state, state, width.code,
                state
            ) as Int
        }

        private fun shiftInColumn(state: PairCipherState, width: Char): Int = rethrowingCause {
            cachedMethod(2034981593) {
                // METHOD_NAME_SEED and 0xe is 131 and 14, which is 2, and shifted is 0, giving
                // seeds 2, 0 and 0.
                val seed = (METHOD_NAME_SEED and 0xe).toByte()
                val shifted = (seed - 2).toByte()
                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                    decodeMethodName(seed.toShort(), shifted.toShort(), shifted),
                    Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }.invoke(
                null,
                state, state,
                width.code, width.code,
                state, state,
                width.code, width.code,
                state, width.code,
                state
            ) as Int
        }

        /**
         * The first byte is valueSeed + 65, and each later byte adds the next methodNameData entry
         * from index 4 - 3 * indexSeed. Length is 2 * lengthSeed + 1, so a lengthSeed of 0 yields
         * one byte and the table is untouched.
         */
        private fun decodeMethodName(valueSeed: Short, indexSeed: Short, lengthSeed: Byte): String {
            var value = valueSeed + 65
            val source = methodNameData
            val length = lengthSeed * 2 + 1
            var index = 4 - indexSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            bytes[written] = value.toByte()
            while (written != last) {
                value += source[index]
                written++
                index++
                bytes[written] = value.toByte()
            }
            // Each byte becomes the char with the same low eight bits
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}

// Looks the method up once and keeps it in the shared cache under the given key.
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // A null entry means the method has not been looked up yet. The result is stored, so later
    // calls skip reflection.
    var method = ReflectionCache.methods[key]
    if (method == null) {
        method = lookup()
        ReflectionCache.methods[key] = method
    }
    return method as Method
}

// Reflection failures are rethrown as their cause when they have one.
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
        // rethrowing its cause surfaces the target's own exception.
        block()
    } catch (e: Throwable) {
        // A throwable without a cause is rethrown unchanged.
        throw e.cause ?: e
    }
