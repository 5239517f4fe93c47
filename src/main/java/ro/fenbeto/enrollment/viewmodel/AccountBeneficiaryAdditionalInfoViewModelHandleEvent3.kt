/*
 * Handles an alias-change event as a state reducer: it takes the event text through a dispatcher,
 * rewrites it with a pattern and replacement string produced by the companion decoder, caps it at
 * 100 characters, and writes back either an error or a valid alias into a new
 * BeneficiaryInfoState. The companion's decrypt runs a 16-round two-character block transform
 * whose mixing step and cursor advance are found by reflection and memoized in
 * ReflectionCache.methodCache under fixed integer keys. decodeName builds the reflective method
 * name byte by byte from ENCODED_BYTES.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.AdditionalInfoContract
import shared.BeneficiaryInfoState
import shared.CallDispatcher
import shared.CharRules
import shared.CipherCursor
import shared.FieldError
import shared.FieldInput
import shared.FieldValue
import shared.ReflectionCache
import shared.StringLimits
import shared.TextPattern

/**
 * Reducer object applied to the current state; it only accepts an AliasChanged event, and any
 * other event type fails the cast inside invoke.
 */
internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent3 internal constructor(
    private val event: AdditionalInfoContract.Event
) : Lambda<BeneficiaryInfoState>(1), (BeneficiaryInfoState) -> BeneficiaryInfoState {

    /**
     * Always returns a copy built by BeneficiaryInfoState.update; the trailing integer argument is
     * passed as a fixed value with each branch's set of null and non-null arguments.
     */
    override fun invoke(state: BeneficiaryInfoState): BeneficiaryInfoState {
        val aliasInput = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as AdditionalInfoContract.Event.AliasChanged).text()),
            -1916829610, 1916829615, System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val patternOut = arrayOfNulls<Any>(1)
        // The decoded text is placed in the one-slot out array, so the result is read back from
        // patternOut[0] and interned before use.
        decrypt(charArrayOf(), 3, patternOut)
        val pattern = TextPattern((patternOut[0] as String).intern())
        val replacementOut = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\uced3', '\ua4fe'), 1, replacementOut)
        // Replacement happens before truncation, so the 100-character cap applies to the rewritten
        // text rather than the raw input.
        val alias = StringLimits.truncate(pattern.replace(aliasInput, (replacementOut[0] as String).intern()), 100)
        // When the validator rejects the alias, every field argument is null and no alias, error
        // or flag value is written.
        if (!AccountAddBeneficiaryViewModel.Companion.nameValidator(alias)) {
            return BeneficiaryInfoState.update(
                state,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                536870911
            )
        }
        // Characters flagged by CharRules.isDisallowed are dropped here, but only to test
        // emptiness; the stored alias below is the unfiltered alias, not cleaned.
        val filtered = StringBuilder()
        for (c in alias) {
            if (!CharRules.isDisallowed(c)) {
                filtered.append(c)
            }
        }
        val cleaned = filtered.toString()
        // Example: an alias made only of disallowed characters leaves cleaned empty, so the field
        // gets FieldError.INVALID_ALIAS and both boolean fields are set to false.
        if (cleaned.length <= 0) {
            val invalidAlias = FieldValue(
                FieldInput(alias, true, false, false, null, FieldError.INVALID_ALIAS, null, null, null, 476),
                null, false, null, false, 30
            )
            val aliasFlag = FieldValue(false, null, false, null, false, 30)
            return BeneficiaryInfoState.update(
                state, null, FieldValue(false, null, false, null, false, 30),
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                invalidAlias, null, aliasFlag,
                null, null, null, null, null, null, null, null,
                535560189
            )
        }
        // Valid path passes a null error, so any earlier INVALID_ALIAS on this field is replaced.
        val validAlias = FieldValue(
            FieldInput(alias, false, false, false, null, null, null, null, null, 508),
            null, false, null, false, 30
        )
        // Same argument positions as the error branch, but both boolean fields become true.
        val aliasFlag = FieldValue(true, null, false, null, false, 30)
        return BeneficiaryInfoState.update(
            state, null, FieldValue(true, null, false, null, false, 30),
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            validAlias, null, aliasFlag,
            null, null, null, null, null, null, null, null,
            535560189
        )
    }

    companion object {
        private const val KEY_0 = '\uc6b9'
        private const val KEY_1 = '\u91ba'
        private const val KEY_2 = '\u9120'
        private const val KEY_3 = '\u39b8'
        private val ENCODED_BYTES = byteArrayOf()

        // Decodes an obfuscated string in two-char blocks; the round function and the cursor step are looked up reflectively.
        private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's position is read here but only changed by the reflective call at the
            // end of each block, which must advance it for the loop to end.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads position and position + 1, so the input is consumed two characters
            // at a time and an odd length would index past the end.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round; after one round it is 17721,
                // after two -22782, as plain Int arithmetic.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        // Lookup is done once per key; later rounds and calls reuse the cached
                        // Method.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown to
                        // surface the original error; a cause-less failure is rethrown as is.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    // The left half is recomputed from the right half just produced, using KEY_2
                    // for mixing and KEY_3 as the final argument.
                    block[0] = try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Results are written at the same positions they were read from, before the cursor
                // moves.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The method name under this key is built once from ENCODED_BYTES via
                    // decodeName, seeded from its first byte.
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = ENCODED_BYTES[0]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), (seed - 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters of the decoded buffer become the result.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Produces count * 4 + 1 bytes; for count 1 that is 5 bytes, and the loop ends after
         * writing the byte at the last index.
         */
        private fun decodeName(seed: Short, count: Short, offset: Short, out: Array<Any?>) {
            // index is incremented before each read, so the first source byte used is at offset +
            // 6.
            var index = offset + 5
            val size = count * 4 + 1
            // The first output byte is 72 - seed * 2; each later byte is the previous value minus
            // the next source byte, truncated to a byte when stored.
            var current = 72 - seed * 2
            val source = ENCODED_BYTES
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                decoded[position] = current.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // each byte becomes the char with the same unsigned value
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += -source[index]
                position = next
            }
        }
    }
}
