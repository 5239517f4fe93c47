/*
 * Renders a composable block that shows text from a screen view model, followed by a button wired
 * to a completion callback. invoke forwards to write, which first checks whether Compose may skip
 * the group and then wraps its work in trace events while tracing is on. Each piece of state is
 * read through viewModel(), which resolves a ScreenViewModel from stats on every call instead of
 * keeping it. The companion holds a block decoder whose per-block step and mixing function are
 * found by reflection once and then kept in ReflectionCache.
 */
package o

import shared.StateValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class ReadScreenContent(
    private val stats: SQLiteDebugDbStats,
    private val onComplete: CompletionListener,
) : ContentBlock<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: SnapshotContextElementKt, it: Boolean, composer: Composer, changed: Int) {
        write(scope, composer, changed)
    }

    fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: skip the whole group.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The start and end trace calls use the same isTraceInProgress guard, so they stay
            // paired. The section name comes from decode.
            traceEventStart(372839857, changed, -1, decode(charArrayOf(), 135).intern())
        }

        // The title can be null because of its nullable cast, but the flag must be a non-null
        // Boolean or the cast fails.
        SQLiteDatabaseHook.write(
            viewModel().titleState().write() as String?,
            viewModel().subtitle(),
            viewModel().addContentView().write() as Boolean,
            composer,
            0,
        )

        val string = ResourceText.stringResource(R.string.continue_label, composer, 0)
        val text = LayoutModifiers.withSpacing(
            LayoutModifier.BASE as LayoutModifier,
            Dimensions.of(20f),
        )

        val model = viewModel()
        // Reads a boolean state through the model. True selects Primary and false selects
        // Secondary.
        val buttonType = if ((ScreenViewModel.dispatch(
                arrayOf<Any?>(model),
                -1683830124,
                1683830124,
                System.identityHashCode(model),
            ) as StateValue).write() as Boolean
        ) {
            ButtonStyle.Primary
        } else {
            ButtonStyle.Secondary
        }

        // This object is built from onComplete and stats, then cast to () -> Unit when it is
        // passed to ActionButton.read.
        val buttonColor = `SQLiteDebugDbStats$read$5$3`(onComplete, stats)

        ActionButton.read(
            string,
            text,
            buttonType,
            buttonColor as () -> Unit,
            composer,
            48,
            0,
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun viewModel(): ScreenViewModel =
        BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stats),
            -1157186570,
            1157186579,
            System.identityHashCode(stats),
        ) as ScreenViewModel

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val k0 = '\ue008'
        private val k1 = '\u64b7'
        private val k2 = '\u59c5'
        private val k3 = '\u1829'
        private val KEY_MASK = 0xBE1ED7534AF03308uL.toLong()

        // Decrypts the encoded text two characters at a time, 16 rounds per block.
        private fun decode(encoded: CharArray, length: Int): String {
            // The input must have an even length, since each pass reads index write and write + 1.
            // The returned string is cut to length characters.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.write = 0
            val block = CharArray(2)
            while (state.write < encoded.size) {
                block[0] = encoded[state.write]
                block[1] = encoded[state.write + 1]
                var sum = 58224
                // Each round updates the second character from the first, then the first from the
                // new second. After every round, sum falls by a fixed step.
                for (round in 0 until 16) {
                    val mixed0 = (block[0].code + sum) xor ((block[0].code shl 4) + maskKey(k0))
                    block[1] = mix(block[1].code, mixed0, block[0].code ushr 5, k1.code)
                    val mixed1 = (block[1].code + sum) xor ((block[1].code shl 4) + maskKey(k2))
                    block[0] = mix(block[0].code, mixed1, block[1].code ushr 5, k3.code)
                    sum -= 40503
                }
                decoded[state.write] = block[0]
                decoded[state.write + 1] = block[1]
                advance(state)
            }
            return String(decoded, 0, length)
        }

        /**
         * Only the low 16 bits survive the Int and Char conversions, so only those bits of
         * KEY_MASK affect the result.
         */
        private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        // Moves the cipher state on to the next block.
        private fun advance(state: CipherState) {
            try {
                // The Method is looked up on first use and stored under a fixed key, so later
                // calls skip the reflective lookup.
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown errors, so rethrowing the cause brings up the
                // target method's own exception.
                throw e.cause ?: e
            }
        }

        private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionCache.methods[1430812162] = method
                }
                // Cached and unwrapped the same way as in advance. The result must be a Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Int, offset: Int, count: Int): String {
            // The bytes form a running sum. The first is start * 2 + 72, and each later one adds
            // the next NAME_BYTES entry, starting at index offset + 5. With count 0 the size is 1,
            // so the first byte is stored and returned before NAME_BYTES is read.
            var value = start * 2 + 72
            var index = offset + 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                index++
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // One character per byte, high byte zero.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += NAME_BYTES[index]
                pos = next
            }
        }
    }
}
