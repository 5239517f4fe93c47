/*
 * Draws an icon from a drawable resource inside a Compose group when createButtonEnabled is set,
 * with sizes chosen by updateCreateButtonState. invoke hands off to keyInfoName, which skips the
 * group when Compose reports no change, brackets the work with trace events while tracing runs,
 * and builds a modifier chain before passing the painter to the icon call. The companion holds
 * counters that the methods step modulo 128, shared by every instance. It also holds two decoders:
 * decodeChars yields the trace label through a reflected per-char mapping whose Method is cached,
 * and decodeBytes yields the name used for that lookup.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ActivityViewModelLazyKt
import o.ComponentActivityExtraData
import o.CredentialProviderCreatePasswordController
import o.Painters
import o.RemoteActionCompatParcelizer
import o.RemoteActionCompatParcelizer_4
import o.accessgetEmptyLambdap
import o.accessmergedWriteObserver
import o.create
import o.getTransactionExecutor
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

/**
 * Holds the captured values for one icon: createButtonEnabled decides whether anything is drawn,
 * updateCreateButtonState picks the sizes, and cancelOption is the resource id handed to
 * painterResource.
 */
internal class IconContentLambda(
    private val createButtonEnabled: Boolean,
    private val viewModel: accessgetEmptyLambdap,
    private val updateCreateButtonState: Boolean,
    private val cancelOption: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Does all the drawing through keyInfoName, stepping drawTurn before and after the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = drawStep + 125
        drawTurn = step % 128
        keyInfoName(composer, changed)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = drawStep + 71
        drawTurn = next % 128
    }

    fun keyInfoName(composer: Composer, changed: Int) {
        var f = 24.0f
        // A changed value whose bits under 0xb equal 2 means Compose reported the inputs
        // unchanged; together with composer.skipping, the group is skipped and nothing is traced
        // or drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = drawStep + 51
            drawTurn = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing runs, so untraced compositions never call
        // decodeChars; the matching check below closes the event.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, 37, encoded, 105, 245, out)
            traceEventStart(-1692285812, changed, -1, (out[0] as String).intern())
        }
        // When createButtonEnabled is false, nothing is emitted between the trace calls.
        if (createButtonEnabled) {
            val aligned = viewModel.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                CredentialProviderCreatePasswordController.read.read()
            )
            // With updateCreateButtonState true, the values passed on are 20 for the second
            // padding argument and 24 for the size; when it is false they are 0 and 6.
            val topPadding: Float = if (updateCreateButtonState) 20.0f else 0.0f
            val sized = accessmergedWriteObserver.viewModels(
                create.IconCompatParcelizer(aligned, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(topPadding), 0.0f, 0.0f, 13),
                getTransactionExecutor.ActivityViewModelLazyKt(if (updateCreateButtonState) 24.0f else 6.0f)
            )
            // f starts at 24 and drops to 4 only when updateCreateButtonState is false, so the
            // last modifier value is 24 or 4.
            if (updateCreateButtonState) {
                val step = drawStep + 101
                drawTurn = step % 128
            } else {
                f = 4.0f
            }
            val iconModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(sized, getTransactionExecutor.ActivityViewModelLazyKt(f))
            // The painter is loaded with the same composer, so reading the cancelOption resource
            // takes part in this composition.
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                Painters.painterResource(cancelOption, composer, 0),
                null,
                iconModifier,
                0L,
                composer,
                56,
                8
            )
            val step = drawStep + 117
            drawTurn = step % 128
        }
        if (isTraceInProgress()) {
            val step = drawTurn + 91
            drawStep = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 92
        private var decodeStep = 0
        private var decodeTurn = 1
        /**
         * These counters live in the companion, so every instance shares them; each update takes
         * the result modulo 128, which keeps the stored value in 0..127.
         */
        private var drawStep = 0
        private var drawTurn = 1
        /**
         * Passed as the second argument to the reflected per-char mapping, so every char decoded
         * here uses the same key.
         */
        private var charKey = 661538736

        // Shifts, maps, rotates and optionally reverses the encoded chars; the result goes to out[0].
        private fun decodeChars(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // state carries the index, the current char and the rotation, and it is handed to the
            // reflected advance call.
            val state = CharDecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char is first shifted up by offset, then replaced by what the reflected
                // method returns for its code and charKey.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val ch = decoded[position]
                val key = charKey
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The Method is resolved once and cached in ReflectionCache.methodCache under
                    // a fixed key, so later chars and later calls reuse it.
                    var method: Any? = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so rethrowing the cause surfaces the mapping
                    // method's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // call, which receives state twice, to move forward.
                    var method: Any? = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length makes the arraycopy bounds negative and throws.
            if (rotation > 0) {
                val step = decodeStep + 117
                decodeTurn = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                val next = decodeStep + 81
                decodeTurn = next % 128
            }
            val result: CharArray
            if (reverse) {
                val step = decodeStep + 97
                decodeTurn = step % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // result[i] takes decoded[length - 1 - i], so cdeab becomes baedc.
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            val text = String(result)
            val step = decodeTurn + 91
            decodeStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The caller casts out[0] to String and interns it before tracing.
            out[0] = text
        }

        // Builds a string from the byte table; each byte becomes a char with a zero high byte.
        private fun decodeBytes(count: Byte, start: Int, seed: Int, out: Array<Any?>) {
            val bytes = encodedBytes
            // Each step down in count adds four chars: a count of 0 gives size 1 and a count of -1
            // gives 5. With count 0, as used in decodeChars, the loop returns after one store
            // without reading the table.
            val size = 1 - count * 4
            var value = seed * 2 + 122
            var index = 4 - start * 4
            val decodedBytes = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + size
                index++
            } else {
                position = 0
            }
            while (true) {
                // Each position stores the running sum, truncated to a byte, which starts at seed
                // * 2 + 122 and grows by the next table byte.
                decodedBytes[position] = value.toByte()
                position++
                if (position == size) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes become chars
                    // below 256 instead of sign-extended values.
                    out[0] = String(CharArray(size) { (decodedBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[index]
                index++
            }
        }
    }
}
