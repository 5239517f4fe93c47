/*
 * Runs one suspend step that hands target to ThemeKeyCoroutineHost.process, using label as a
 * two-state machine. A call through invoke makes a fresh instance with create and resumes it with
 * Unit. The first resumption moves label to 1 and returns the suspension marker if process
 * suspends. A later resumption with label 1 rethrows a failed result or finishes with Unit. The
 * companion builds the error text for any other label by running int pairs through 16 rounds, with
 * each round step and key lookup made through reflected static methods cached by fixed ids.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Each copy made by create shares this target, and the arity 2 given to the superclass matches the
 * two-argument invoke below.
 */
internal class ThemeKeyCoroutine(
    @JvmField internal val target: OperationCanceledException<SavingsTransactionHistoryViewModelBinds>,
    continuation: Continuation<in ThemeKeyCoroutine>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before process is called and 1 after; invokeSuspend throws for any other value.
     */
    private var label = 0

    fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Starts a new instance from its first step rather than this one, so this receiver's label
        // never moves.
        return (create(coroutineScope, continuation) as ThemeKeyCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The scope argument is dropped; only target carries over into the new continuation.
        return ThemeKeyCoroutine(target, continuation as Continuation<in ThemeKeyCoroutine>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Bridges the untyped Function2 call to the typed overload by casting both arguments.
        return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The marker is compared by identity, so only the exact object means process has
        // suspended.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.coroutineSuspended()
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(47, intArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // This is the resume after process suspended: a failed result is rethrown, otherwise
            // the step falls through to Unit.
            Result<Any?>(result).throwOnFailure()
        } else {
            Result<Any?>(result).throwOnFailure()
            // Set before the call so that if process suspends and later resumes this continuation,
            // the label-1 branch runs.
            label = 1
            if (ThemeKeyCoroutineHost.process(target, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    companion object {
        private val keyBlocks: IntArray? = intArrayOf()

        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel cipher over the unmasked key blocks.
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            val cipherState = CipherState()
            val block = CharArray(4)
            // Two chars per encoded int; only the first length chars become the string at the end.
            val value = CharArray(encoded.size * 2)

            var masked = keyBlocks
            if (masked != null) {
                val unmasked = IntArray(masked.size)
                for (i in unmasked.indices) {
                    unmasked[i] = unmaskKey(masked[i])
                }
                masked = unmasked
            }
            val keys = IntArray(masked!!.size)

            var source = keyBlocks
            if (source != null) {
                val unmasked = IntArray(source.size)
                for (i in unmasked.indices) {
                    unmasked[i] = unmaskKey(source[i])
                }
                source = unmasked
            }
            // keys gets unmasked values, while keyBlocks itself stays masked for the next call.
            System.arraycopy(source, 0, keys, 0, keys.size)

            cipherState.index = 0
            while (cipherState.index < encoded.size) {
                // Each pass takes two ints as four 16-bit chars, e.g. 0x00410042 gives block[0] =
                // 0x0041 and block[1] = 0x0042 through the shift and toChar truncation.
                block[0] = (encoded[cipherState.index] shr 16).toChar()
                block[1] = encoded[cipherState.index].toChar()
                block[2] = (encoded[cipherState.index + 1] shr 16).toChar()
                block[3] = encoded[cipherState.index + 1].toChar()
                cipherState.left = (block[0].code shl 16) + block[1].code
                cipherState.right = (block[2].code shl 16) + block[3].code
                CipherState.expandKey(keys)
                // Each round XORs left with keys[i], substitutes it, derives a new value through
                // the reflected method, then shifts right into left.
                for (i in 0 until 16) {
                    cipherState.left = cipherState.left xor keys[i]
                    val mixed = CipherState.substitute(cipherState.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, cipherState, mixed, cipherState, cipherState) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the reflected method's own exception
                        // rather than its reflection wrapper.
                        throw e.cause ?: e
                    }
                    cipherState.left = cipherState.right
                    cipherState.right = next
                }
                // Undoes the last round's swap, then XORs with keys[16] and keys[17], so keys must
                // hold at least 18 entries.
                val previousLeft = cipherState.left
                cipherState.left = cipherState.right
                cipherState.right = previousLeft
                cipherState.right = cipherState.right xor keys[16]
                cipherState.left = cipherState.left xor keys[17]
                // ushr keeps the high half unsigned when it is split back into chars.
                block[0] = (cipherState.left ushr 16).toChar()
                block[1] = cipherState.left.toChar()
                block[2] = (cipherState.right ushr 16).toChar()
                block[3] = cipherState.right.toChar()
                CipherState.expandKey(keys)
                // Output is written at index * 2, so the four chars of each pass land after the
                // previous ones as index grows.
                value[cipherState.index * 2] = block[0]
                value[cipherState.index * 2 + 1] = block[1]
                value[cipherState.index * 2 + 2] = block[2]
                value[cipherState.index * 2 + 3] = block[3]
                // Advances the block index of the cipher state.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipherState, cipherState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed value.size or String throws.
            out[0] = String(value, 0, length)
        }

        // Resolves one key block through a reflectively looked-up static method.
        private fun unmaskKey(masked: Int): Int {
            try {
                // The Method is found once under a fixed id and reused from the cache on later
                // calls.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, (zero - 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, masked) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 103 - offset * 3, and each next one subtracts
         * the nameBytes entry at an index that starts at start + 5.
         */
        private fun decodeName(count: Int, offset: Byte, start: Short, out: Array<Any?>) {
            var index = start + 4
            var value = 103 - offset * 3
            val size = count * 4 + 1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                // With no nameBytes table the start value is also reduced by index.
                value += -index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte form of the String constructor maps each byte to a char below
                    // 256.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }
}
