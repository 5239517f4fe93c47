/*
 * Draws the account statements screen as a composable lambda. `content` renders a ScreenScaffold
 * with the theme's background colour and two slots: AccountStatementsContent, and a
 * SelfieCaptureContentLambda built from the captured owner, keyModule and sharedCallback. The
 * companion counters invokeState and contentState are shared by every instance and advanced on
 * each call, and their parity decides whether a call throws. While tracing is on, the trace
 * section's name comes from decodeName, which calls helper methods found by reflection and cached.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * It has arity 2, so it fits wherever a (Composer, Int) -> Unit is expected; the constructor
 * values are only forwarded into the scaffold's slots.
 */
internal class AccountStatementsContentLambda(
    private val owner: AccountStatementsHost,
    private val keyModule: AccountStatementsData,
    private val sharedCallback: SharedElementCallback
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, paramInt: Int) {
        // The step reads contentState and writes invokeState. From the initial contentState of 1,
        // step is 122 and invokeState becomes 122, which is even, so invoke returns normally.
        val step = contentState + 121
        invokeState = step % 128
        content(composer, paramInt)
        // Obfuscation counter check; throws when the parity is odd.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(composer: Composer, paramInt: Int) {
        // Masking the changed flags with 0xb and comparing with 2 picks a call whose inputs are
        // unchanged and not forced; only then may the group be skipped.
        if ((paramInt and 0xb) == 2) {
            // Continuing the example, invokeState 122 gives step 245 and contentState 117; 245 is
            // odd, so the skipping check below decides.
            val step = invokeState + 123
            contentState = step % 128
            if (step % 2 == 0) {
                // Obfuscation counter check; this branch always throws.
                composer.skipping
                throw NullPointerException()
            } else if (composer.skipping) {
                // skipToGroupEnd runs before the early return so that the composer moves past this
                // group.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val arg = arrayOfNulls<Any>(1)
            // decodeName hands back its result in the one-element arg array; the result is cast to
            // String and interned before it names the trace section.
            decodeName(charArrayOf(), -333137020, charArrayOf(), '\u0000', charArrayOf(), arg)
            traceEventStart(
                -898189146,
                paramInt,
                -1,
                (arg[0] as String).intern())
        }
        val background = ThemeColorsProvider.current(
            AppTheme.instance,
            composer,
            AppTheme.changedFlags
        ).backgroundColor()
        // Both slot lambdas are wrapped with the current composer under fixed keys; the second
        // slot, a three-parameter lambda, carries owner, keyModule and sharedCallback.
        ScreenScaffold.render(
            null,
            null,
            ComposableLambdas.wrap(
                composer,
                -1821191679,
                AccountStatementsContent(owner)
            ) as Function2<*, *, *>,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            background,
            0L,
            ComposableLambdas.wrap(
                composer,
                438485160,
                SelfieCaptureContentLambda(
                    owner,
                    keyModule,
                    sharedCallback)
            ) as Function3<*, *, *, *>,
            composer,
            384, 12582912, 98299)
        if (isTraceInProgress()) {
            // traceEventEnd pairs with the start above, since both are guarded by
            // isTraceInProgress. With contentState 117, step is 204 and invokeState becomes 76,
            // which is even.
            val step = contentState + 87
            invokeState = step % 128
            traceEventEnd()
            // Obfuscation counter check; throws when the parity is odd.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Companion fields are static, so all instances share the counters, and the three key fields
     * enter every char that decodeName writes.
     */
    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private var decodeStep: Int = 0
        private var decodeRound: Int = 1
        private var invokeState: Int = 0
        private var contentState: Int = 1
        private val longKey: Long = 9091969481185780490L
        private val intKey: Int = 1967722137
        private val charKey: Char = '\u630a'

        /**
         * Writes to out[0] a string as long as data. The seed and key arrays are copied first, so
         * the caller's arrays are left unchanged; then mask is XORed into the first seed char and
         * offset is added to the third key char. Each pass gets two indexes from helpers given
         * state and updates the copies, so each char depends on the passes before it.
         */
        private fun decodeName(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeStep = (decodeRound + 49) % 128
                // The helper methods are resolved reflectively and cached by id.
                val first: Int = try {
                    var method = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val holder = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = holder.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 cycles over the first four seed chars, so seed needs four
                // entries once data has four or more.
                val seedValue = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, seedValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = seedCopy[second].code * 32718
                val nextKeyChar = keyCopy[first]
                val replaced: Char = try {
                    var method = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val holder = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 1, 0, name)
                        method = holder.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies at the second index carries each pass into the
                // next.
                keyCopy[second] = replaced
                seedCopy[second] = state.result
                // The data char is XORed with the updated seed char and the three keys. Each key
                // is first XORed with the same 64-bit mask, then the int key is narrowed to Int
                // and the char key to Char. The result is cut to 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                    xor seedCopy[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                decodeRound = (decodeStep + 7) % 128
            }
            out[0] = String(result)
        }

        /**
         * Builds count*3+1 chars. The first byte is start*7+114, and each later byte subtracts one
         * nameTable entry. With count 0, size is 1 and last is 0, so the loop returns before it
         * reads nameTable.
         */
        private fun buildName(count: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            var value = start * 7 + 114
            val size = count * 3 + 1
            var cursor = 3 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // cursor is raised before each read, so the first entry read is at 4 - offset*4.
                cursor++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char, as with String(bytes, 0).
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += -nameTable[cursor]
            }
        }
    }
}
