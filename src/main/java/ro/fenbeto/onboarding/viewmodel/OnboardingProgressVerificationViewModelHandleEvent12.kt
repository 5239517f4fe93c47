/*
 * Handles a verification response event by choosing a success title and posting it to the view
 * model as a ShowSuccess side effect. The choice compares the response code, and then the current
 * view state's details value, with strings decoded at call time. The companion decoder splits each
 * pair of ints into four 16-bit chars and runs 16 keyed rounds over two 32-bit halves held in a
 * BlockCipherState. It relies on static methods found through reflection, cached in
 * ReflectionCache.methodCache, to transform the keys, compute each round and advance the block
 * index.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import shared.BlockCipherState
import shared.DataEvent
import shared.ReflectionCache
import shared.ResourceStrings
import shared.VerificationResponse
import shared.VerificationViewState

/**
 * Keeps the view model so it can read the current view state and post a side effect.
 */
internal class OnboardingProgressVerificationViewModelHandleEvent12(
    private val viewModel: OnboardingProgressVerificationViewModel
) : Lambda<Unit>(1), (DataEvent<VerificationResponse>) -> Unit {
    override fun invoke(event: DataEvent<VerificationResponse>) {
        // The details comparison runs only when the code equals the decoded value. Its cast throws
        // ClassCastException if the current state is not a VerificationViewState.
        val title = if (event.content().code() != decryptToString(intArrayOf(
                1039965817,
                -1011658094
            ), 3).intern()
        ) {
            ResourceStrings.getString(R.string.onboarding_sca_identity_success_title)
        } else if ((viewModel.viewState.current() as VerificationViewState).details().value() == decryptToString(
                intArrayOf(), 29).intern()
        ) {
            // This is the only branch that picks the fiscal-code string, and it needs both the
            // code and the details value to match.
            ResourceStrings.getString(R.string.onboarding_it_success_fiscal_code)
        } else {
            // This gives the same title as the first branch.
            ResourceStrings.getString(R.string.onboarding_sca_identity_success_title)
        }
        // The title is posted as a one-off effect rather than stored in the screen state.
        viewModel.setEffect {
            OnboardingProgressVerificationViewEvent.ShowSuccess(title)
        }
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Rounds read keys[0] through keys[15] and the final step reads keys[16] and keys[17], so
         * the table needs at least 18 entries.
         */
        private val keyTable: IntArray = IntArray(0)

        // Decodes an encrypted string constant, two ints (four chars) per block.
        private fun decryptToString(source: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int yields two chars, so a source of n ints decodes into 2n chars.
            val chars = CharArray(source.size * 2)
            // The first pass only determines the size of the working key array.
            val firstPass = transformKeys(keyTable)
            val keys = IntArray(firstPass.size)
            val secondPass = transformKeys(keyTable)
            System.arraycopy(secondPass, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < source.size) {
                // shr 16 gives the high half and toChar keeps the low 16 bits, so each int splits
                // into its two 16-bit halves.
                block[0] = (source[state.index] shr 16).toChar()
                block[1] = source[state.index].toChar()
                block[2] = (source[state.index + 1] shr 16).toChar()
                block[3] = source[state.index + 1].toChar()
                // This rebuilds each source int exactly from its two chars.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The call is repeated after the rounds, so if it reverses the array in place,
                // each block starts from the same key order.
                BlockCipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange made at the end of round 16 before the last two
                // keys are applied.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(keys)
                // state.index counts ints, so block output starts at char index state.index * 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // length must not exceed twice the source size.
            return String(chars, 0, length)
        }

        /**
         * Returns a new array of the same size, leaving keyTable itself unchanged.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (index in keys.indices) {
                result[index] = transformKey(keys[index])
            }
            return result
        }

        // Reflective calls are cached by id; failures rethrow the underlying cause.
        private fun transformKey(value: Int): Int = try {
            var method = ReflectionCache.methodCache[-1907295932]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                // The name comes from buildName(0, 0, 0), whose single byte is 103, and the target
                // is a static method taking one int.
                method = owner.getMethod(buildName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1907295932] = method
            }
            (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * The static round method takes the state three times plus the mixed value, and its Int
         * result becomes the new right half.
         */
        private fun applyRound(state: BlockCipherState, mixed: Int): Int = try {
            var method = ReflectionCache.methodCache[-1961624268]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1961624268] = method
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Moves state.index forward for the decode loop.
         */
        private fun advance(state: BlockCipherState) {
            try {
                var method = ReflectionCache.methodCache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from NAME_BYTES, one byte per char.
        private fun buildName(count: Int, base: Int, offset: Byte): String {
            // Unlike buildName in the consent mapper, this version adds each byte and reads it
            // before incrementing position. With offset 0 the first byte read is source[4].
            var position = 4 - offset * 2
            var current = base * 2 + 103
            val source = NAME_BYTES
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                current += step
                position++
            }
        }
    }
}
