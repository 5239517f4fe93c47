/*
 * Renders the travel-insurance continue button as a four-argument composable lambda. `invoke`
 * casts its arguments and hands them to `Content`. `Content` may skip when Compose reports nothing
 * changed. Otherwise it resolves the button label from resources and passes label, layout value,
 * standard style and a fresh `ReadLambda` click handler to `ActionButtons.render`. While tracing
 * is active, the companion's `decode` builds the trace section name character by character through
 * reflectively loaded helpers, which are cached in `ReflectionCache.methods` after first lookup.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the executor and screen host only so each composition can pass them to a new `ReadLambda`.
 */
internal class ContinueButtonLambda(internal val writeModule: ActionExecutor, internal val readInfo: ScreenHost) : Lambda<Any>(4), parseSydeVioWarning {
    /**
     * `p1` is the scope, `p3` the composer and `p4` the changed-flags; `p2` is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        Content(p1 as SnapshotContextElementKt, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun Content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Skipping is considered only when bit 0x80 is set and bits 0x1 and 0x200 are clear:
        // changed=128 gives 128, so it may skip, while changed=129 gives 129 and always
        // recomposes.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing is active, so the reflective decoding costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), -1545974210, charArrayOf(), '\u20cc', charArrayOf(), traceName)
            traceEventStart(-839957475, changed, -1, (traceName[0] as String).intern())
        }
        val s = observeForever.ActivityViewModelLazyKt(R.string.travel_insurance_continue_button, composer, 0)
        val style = ButtonStyle.Standard

        val a = create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(
            20.0f)
        )
        // The trailing 48 and 0 are passed through as the renderer's flag arguments.
        ActionButtons.render(s, a, style, ReadLambda(writeModule, readInfo), composer, 48, 0)
        // Closes the trace section opened above under the same condition, keeping start and end
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 157
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u5d44'

        // Decodes an encoded string; the per-character steps are resolved through reflection.
        private fun decode(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // The shared state carries the running index and a carry value between the reflective
            // helper calls.
            val state = CipherState()
            // Both arrays are copied so the mutations below never touch the caller's arrays.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each helper method is looked up once, stored under a fixed int key in
                // `ReflectionCache.methods`, and reused on later characters and calls.
                val keyIndex: Int = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val flag = (NAME_SEED and 3).toByte()
                        val negated = (-flag).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(flag.toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, so a reflective wrapper
                    // exception does not hide the helper's own error.
                    throw e.cause ?: e
                }
                val nextIndex: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedMixed = seedCopy[nextIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val nextKey: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val negated = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, seedMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the new key and carry back at `nextIndex` makes each decoded character
                // depend on the ones before it.
                keyCopy[nextIndex] = nextKey
                seedCopy[nextIndex] = state.carry
                // Each output character is the input character XORed with the updated seed
                // character and the three constants, each first XORed with the same 64-bit mask.
                result[state.index] = (data[state.index].code.toLong()
                    xor seedCopy[nextIndex].code.toLong()
                    xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                    xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is returned through `out[0]` rather than a return value.
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES.
        private fun decodeName(start: Int, offset: Short, half: Int, out: Array<Any?>) {
            var value = 121 - start * 7
            val bytes: ByteArray? = NAME_BYTES
            var position = offset + 4
            val size = half * 2 + 1
            val name = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value = size + -value
            }
            while (true) {
                val next = index + 1
                position++
                name[index] = value.toByte()
                // `next` reaching `size` means every byte is filled.
                if (next == size) {
                    // same as String(bytes, hibyte = 0)
                    out[0] = String(CharArray(size) { (name[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -bytes!![position]
                index = next
            }
        }
    }
}
