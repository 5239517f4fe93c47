/*
 * Supplies composable content for a screen. invoke forwards only the Composer to render, which
 * calls Response.Content with the stored Response, welcome infos and flow modules, using the
 * stored changed flags with bit 0 set. content is a separate composable body. It can skip when
 * Compose reports unchanged parameters; otherwise it draws titled content between optional trace
 * events, with strings rebuilt at run time by the companion's decoder. The companion keeps a
 * decoding key and counters shared by every call, and its init sets the key before creating the
 * shared instance.
 */
package app

import androidx.compose.runtime.Composer
import ro.fenbeto.commons.ui.model.WelcomeInfo
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ComposeContentLambda(
    private val offersAndPromotionsArgs: Response,
    private val welcomeInfoList: List<WelcomeInfo>,
    private val flowModuleList: List<RetryWorkflowScreen>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is forced on before ChangedFlags.update, e.g. a stored changed of 4 becomes 5.
     */
    fun render(composer: Composer) {
        Response.Content(
            offersAndPromotionsArgs,
            welcomeInfoList,
            flowModuleList,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }

    /**
     * The Int Compose passes is dropped, so render always works from the flags captured at
     * construction.
     */
    override operator fun invoke(p1: Composer, p2: Int): Unit = render(p1)

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so the test holds only when bit 1 alone of those
        // is set, e.g. 2 or 6 pass but 3 does not.
        if ((changed and 0xb) == 2) {
            val i2 = stepSeed + 13
            stepCount = i2 % 128
            // Skipping also needs the composer's consent; if it is not skipping, composition falls
            // through to the full body.
            if (composer.skipping) {
                val i3 = stepSeed + 79
                stepCount = i3 % 128
                composer.skipToGroupEnd()
                if (i3 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        // The trace name is decoded only while tracing is active, so ordinary composition never
        // pays for that decode; the start and end checks each query isTraceInProgress separately.
        if (isTraceInProgress()) {
            val traceResult = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 16249, traceResult)
            traceEventStart(-1995988038, changed, -1, (traceResult[0] as String).intern())
        }
        // A 50 dp size, the decoded title, the slot lambda from SlotHolder and fixed flag values
        // are handed to titledContent in one call.
        val size = Dimensions.dp(50.0f)
        val slot: Function3<Boolean, Composer, Int, Unit> = ComposableLambdas.SlotHolder.content()
        val textResult = arrayOfNulls<Any>(1)
        // The decoded text is interned, so equal decoded values share one String instance.
        decrypt(charArrayOf(), 31177, textResult)
        SharedComposables.titledContent(true, (textResult[0] as String).intern(), size, slot, composer, 3510, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val i2 = stepSeed + 77
            stepCount = i2 % 128
        }
    }

    companion object {
        /**
         * Set by initKey during companion initialisation; decrypt combines it with a fixed mask
         * for each character.
         */
        private var decryptKey: Long = 0
        // Counters driving the opaque branches
        private var decryptStepCount = 0
        private var decryptStepSeed = 1
        private var stepCount = 0
        private var stepSeed = 0

        @JvmField
        val INSTANCE: ComposeContentLambda

        init {
            stepSeed = 1
            // initKey runs before the shared instance is built, so the key is in place before any
            // decode can happen.
            initKey()
            INSTANCE = ComposeContentLambda()
            val i = stepCount + 87
            stepSeed = i % 128
        }

        // Decodes an obfuscated string and stores it in result[0]
        private fun decrypt(encoded: CharArray, key: Int, result: Array<Any?>) {
            // Decoding makes two passes over one DecryptState: the first maps each encoded char
            // through transformChar and combines it with the key mask, and the second narrows each
            // long to a char. The index moves only through advance, so both loops depend on that
            // reflective call to step forward.
            val state = DecryptState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val i = decryptStepSeed + 19
                decryptStepCount = i % 128
                val index = state.index
                val transformed = transformChar(encoded[state.index], state)
                // decryptStepSeed stays 1 in this code, so i is 20 and even, and each value is the
                // transformed code XORed with the key mask.
                if (i % 2 != 0) {
                    values[index] = transformed / (decryptKey xor 0xee1ef0123c7519ceUL.toLong())
                } else {
                    values[index] = transformed xor (decryptKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                val i1 = decryptStepSeed + 57
                decryptStepCount = i1 % 128
                // toInt().toChar() keeps only the low 16 bits of each long; with the seed at 1, i1
                // is 58 and even.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (i1 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            result[0] = String(chars)
        }

        // Moves the decoder to the next character through a cached reflective call
        private fun advance(state: DecryptState) {
            // The helper is resolved once under a fixed id in methodCache and reused on later
            // calls; state is passed as both arguments.
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the target, so the underlying cause is
                // rethrown when present, and the original throwable otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Maps one encoded character through a cached reflective call
        private fun transformChar(c: Char, state: DecryptState): Long {
            try {
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                // The char goes in as its Int code and the result is cast to Long, so a helper
                // returning anything else throws ClassCastException.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        internal fun initKey() {
            decryptKey = -1508111941577559216L
        }
    }
}
