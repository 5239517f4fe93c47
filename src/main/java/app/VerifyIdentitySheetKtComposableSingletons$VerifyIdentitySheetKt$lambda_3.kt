/*
 * Supplies a composable content lambda that emits no UI of its own. It takes part in Compose's
 * skip protocol and, while a trace is running, opens and closes a trace section whose name is
 * built at run time by a character cipher. The singleton wraps EmptyContent in a helper call under
 * a fixed key, and getEmptyContent hands back that stored field. Inside EmptyContent, invoke
 * forwards to content, which calls decode for the trace name; decode resolves its cipher steps
 * through reflection, and buildName assembles some of the method names it looks up. Several
 * counters in EmptyContent are rewritten on every call, so all invocations share that state.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderBeginSignInControllerhandleResponse1

object `VerifyIdentitySheetKtComposableSingletons$VerifyIdentitySheetKt$lambda_3` {

    /**
     * The key -1616600433 is the same one content passes to traceEventStart, so the wrapped lambda
     * and its trace section carry one identity; the helper's result is cast unchecked to the
     * two-argument composable shape.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var emptyContentLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1616600433, false, EmptyContent) as Function2<Composer, Int, Unit>

    /**
     * Arity 2 on Lambda matches the Composer plus changed-flags parameters that invoke receives.
     */
    internal object EmptyContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private const val XOR_MASK = 0x7e2d2a1262c5630aL
        private const val BYTE_SEED = 85

        private var keyChar: Char = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        private val byteTable: ByteArray? = byteArrayOf()
        private var decodeSeed = 0
        private var decodeState = 1

        // Control-flow counters: evenCounter always holds an even value, oddCounter an odd one
        private var evenCounter = 0
        private var oddCounter = 1

        // initKeys must run before any decode call, because decode mixes keyLong, keyInt and
        // keyChar into every output character.
        init {
            initKeys()
            // Each counter update keeps a sum modulo 128, so the stored values stay in 0..127.
            val step = evenCounter + 65
            oddCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u8e90'
        }

        // Decrypts the given characters into out[0], resolving the cipher steps reflectively
        private fun decode(table: CharArray, shift: Int, input: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
            // decode works on copies, so the caller's key and table arrays stay unchanged across
            // calls while the copies are mutated as feedback.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.position = 0
            // One character is produced per pass, and state.position both indexes input and output
            // and drives the key index.
            while (state.position < length) {
                val step = decodeSeed + 35
                decodeState = step % 128
                try {
                    // Each reflective Method is cached in CipherSupport.methodCache under its own
                    // integer key, so lookup and name building happen only on the first use of
                    // that key.
                    var indexMethod = CipherSupport.methodCache[-818761910]
                    if (indexMethod == null) {
                        val owner = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        CipherSupport.methodCache[-818761910] = indexMethod
                    }
                    val index = (indexMethod as Method).invoke(null, state) as Int

                    var feedbackIndexMethod = CipherSupport.methodCache[-1356573093]
                    if (feedbackIndexMethod == null) {
                        feedbackIndexMethod = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache[-1356573093] = feedbackIndexMethod
                    }
                    val feedbackIndex = (feedbackIndexMethod as Method).invoke(null, state) as Int

                    // The key index cycles with position % 4, so positions 0, 4 and 8 all read
                    // keyCopy[0].
                    val keyed = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[index]
                    var advanceMethod = CipherSupport.methodCache[1813657188]
                    if (advanceMethod == null) {
                        advanceMethod = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[1813657188] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, keyed, tableChar.code)

                    val feedbackKeyed = keyCopy[feedbackIndex].code * 32718
                    val nextTableChar = tableCopy[index]
                    var mixMethod = CipherSupport.methodCache[-1139470247]
                    if (mixMethod == null) {
                        val owner = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[-1139470247] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, feedbackKeyed, nextTableChar.code) as Char

                    // Writing the mixed value and state.feedback back into the copies makes every
                    // later character depend on the ones before it.
                    tableCopy[feedbackIndex] = mixed
                    keyCopy[feedbackIndex] = state.feedback
                    // Each output character is the input character XORed with the feedback key
                    // character and with the three key fields, each first XORed with XOR_MASK,
                    // then narrowed to a char.
                    decoded[state.position] = (input[state.position].code.toLong()
                            xor keyCopy[feedbackIndex].code.toLong()
                            xor (keyLong xor XOR_MASK)
                            xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
                            xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Unwrap reflective invocation failures
                    throw e.cause ?: e
                }
            }
            val result = String(decoded)
            val tail = decodeSeed + 73
            decodeState = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] instead of a return value, matching how
            // buildName reports its result.
            out[0] = result
        }

        // Builds a one-byte-per-char name from the byte table into out[0]
        private fun buildName(count: Int, offset: Int, seed: Int, out: Array<Any?>) {
            // The first byte is seed * 7 + 114, so seed 0 gives 114 and seed 1 gives 121; each
            // later byte adds the next table delta. With count 0 the length is 1, so the loop
            // returns before it ever reads the table.
            var value = seed * 7 + 114
            val length = count * 4 + 1
            val start = 4 - offset * 3
            val table = byteTable
            val bytes = ByteArray(length)
            var written: Int
            var index: Int
            if (table == null) {
                written = 0
                index = start
                index++
                value = length + start
            } else {
                written = 0
                index = start
            }
            while (true) {
                bytes[written] = value.toByte()
                written++
                if (written == length) {
                    // Masking with 0xFF maps each signed byte to a char in 0..255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = table!![index]
                index++
                value += delta
            }
        }

        fun content(composer: Composer, changed: Int) {
            val entry = evenCounter + 91
            oddCounter = entry % 128
            // Bits 0xb of changed equal to 2 mean the caller reports no changed inputs; for
            // example, changed = 2 gives 2 and 11 = 2 and may skip, while changed = 1 gives 1 and
            // runs. Skipping also requires the composer to allow it.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val skipStep = evenCounter + 119
                oddCounter = skipStep % 128
                composer.skipToGroupEnd()
                val exitStep = oddCounter + 73
                evenCounter = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            // The name is decoded and interned only while a trace is active, so untraced
            // composition never pays for the cipher.
            if (isTraceInProgress()) {
                val traceStep = oddCounter + 85
                evenCounter = traceStep % 128
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -771839287, charArrayOf(), '\u0000', charArrayOf(), name)
                traceEventStart(-1616600433, changed, -1, (name[0] as String).intern())
            }
            // This end call pairs with the start above, closing the trace section in the same
            // composition pass.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Compose calls this entry point, which brackets content with further counter updates.
        override fun invoke(composer: Composer, changed: Int) {
            val entry = oddCounter + 81
            evenCounter = entry % 128
            content(composer, changed)
            val exitStep = evenCounter + 23
            oddCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Returns the current field, so callers see any later reassignment of emptyContentLambda.
     */
    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContentLambda
    }
}
