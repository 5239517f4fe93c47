/*
 * Performs two actions for an ASN1OctetStringParser. write() obtains a workflow through a dispatch
 * call, resolves the page's content mode and passes both to WorkflowStore.write, along with a
 * string built by decode. read() reports a SHARED_ACC evidence event through the parser's event
 * handler, then launches a coroutine that feeds the parser's lateinit target. Calling the object
 * as a function runs write(). The companion builds strings at run time by mapping an alphabet
 * through static methods found by reflection, and caches each Method under an integer key.
 */
package o

import common.PageState

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import o.ASN1OctetStringParser
import o.BiometricTokenEncryptionResponse
import o.EnvelopedDataParser

internal class FullyDrawnReportAction(
    private val parser: ASN1OctetStringParser
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        val factory = PageLoadSpan.FACTORY
        val workflow = (PageLoadSpan.Factory.dispatch(
            arrayOf<Any?>(factory, parser.ActivityViewModelLazyKtviewModels2()),
            457363630, -457363630, System.identityHashCode(factory)
        ) as PageLoadSpan).workflow()
        // A page state with no content mode falls back to ContentMode.RO. Each cast throws
        // ClassCastException if the returned object has a different type.
        val mode = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)
        ) as FollowLinkMessage as EnvelopedDataParser).ActivityViewModelLazyKtviewModels3().write() as PageState)
            .contentMode() ?: ContentMode.RO
        WorkflowStore.write(
            arrayOf<Any?>(workflow.read(decode(null, 127, null, byteArrayOf()).intern(), mode as Serializable)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun read() {
        // The evidence event is sent before the coroutine is launched, so it is reported even if
        // the launched block fails later.
        parser.eventHandler().invoke(Evidence.IconCompatParcelizer.TypeEvent(EvidenceType.SHARED_ACC))
        val scope = BiometricTokenEncryptionResponse.scopeOf(
            arrayOf<Any?>(parser), 1640351052, -1640351047, System.identityHashCode(parser)
        ) as CoroutineScope
        // ensureReady runs first inside the coroutine. Only after it returns does the target
        // receive a value built from true.
        val block: suspend CoroutineScope.() -> Unit = {
            ConfirmationStepButtonsGuard.ensureReady()
            val target = ASN1OctetStringParser.write(parser)
            // The value is a lateinit property of the parser; fail the same way when it is not set yet
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            target!!.read(ConfirmationStepButtonsValues.read(true))
        }
        CoroutineLauncher.launch(scope, null, null, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
    }

    private companion object {
        private val NAME_KEY = byteArrayOf()
        private val ALPHABET = charArrayOf()
        private val SHIFT = -1975575294
        private val DECODE_BYTES = true
        private val DECODE_CHARS = true

        /** Rebuilds a string by reading the mapped [ALPHABET] through one of the index tables, last index first. */
        private fun decode(intIndices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?): String {
            val state = CipherState()
            // Each alphabet character goes through a static Int-taking method found by reflection,
            // and the Char results form the working alphabet for the loops below.
            val alphabet = CharArray(ALPHABET.size) { index ->
                rethrowCause {
                    // The method is resolved under key 678113782 on first use and comes from the
                    // cache for every later character.
                    cachedMethod(678113782, 456, 37, { NAME_KEY.size.toByte() }, Int::class.java)
                        .invoke(null, ALPHABET[index].code) as Char
                }
            }
            val shift = rethrowCause {
                cachedMethod(1899903855, 1410, 37, { (it + 3).toByte() }, Int::class.java)
                    .invoke(null, SHIFT) as Int
            }
            // Output position i reads the index at length-1-i, so the table is consumed in
            // reverse. Each index plus offset selects an alphabet entry, and shift is subtracted
            // from it. For a table [a, b], chars[0] comes from b and chars[1] from a.
            if (DECODE_BYTES) {
                val indices = byteIndices!!
                state.length = indices.size
                val chars = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    chars[state.write] = alphabet[indices[state.length - 1 - state.write] + offset] - shift
                    // The loop moves forward only if the reflective call in advance increments
                    // state.write.
                    advance(state)
                }
                return String(chars)
            }
            if (!DECODE_CHARS) {
                val indices = intIndices!!
                state.length = indices.size
                val chars = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    // Unlike the other branches, this one subtracts offset from each index and
                    // increments the counter directly.
                    chars[state.write] = alphabet[indices[state.length - 1 - state.write] - offset] - shift
                    state.write++
                }
                return String(chars)
            }
            val indices = charIndices!!
            state.length = indices.size
            val chars = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                chars[state.write] = alphabet[indices[state.length - 1 - state.write].code - offset] - shift
                advance(state)
            }
            return String(chars)
        }

        /**
         * Passes the same CipherState as both arguments to a static method found by reflection.
         * The decode loops depend on that method changing the state.
         */
        private fun advance(state: CipherState) {
            rethrowCause {
                cachedMethod(-1584789702, 1597, 19, { it }, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        /** Resolves a static method by reflection and keeps it in [ReflectionCache.methods] under [key]. */
        private fun cachedMethod(
            key: Int,
            classOffset: Int,
            classLength: Int,
            base: (Byte) -> Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // A Method is resolved once per key. Later calls with the same key return the cached
            // Method whatever the other arguments are.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                // The seed supplies the start, the length and, through base, the first value that
                // decodeName works from.
                val seed = (NAME_KEY[1] - 1).toByte()
                method = owner.getMethod(decodeName(seed.toShort(), seed, base(seed).toShort()), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * Produces 1 - 4*length characters. The first is base + 97, and each later one subtracts
         * the NAME_KEY byte at a position that starts at start*4 + 4. With length -1 the result
         * has 5 characters and reads positions start*4+4 through start*4+7.
         */
        private fun decodeName(start: Short, length: Byte, base: Short): String {
            val key = NAME_KEY
            var value = base + 97
            var position = start * 4 + 4
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                value -= key[position]
                position++
                index++
                bytes[index] = value.toByte()
            }
            // Masking with 0xFF maps each byte to a char in 0..255 instead of a sign-extended
            // value.
            return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        }

        /** Runs [block], rethrowing the cause of a failure when there is one. */
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so rethrowing the cause surfaces the original. A
                // Throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
