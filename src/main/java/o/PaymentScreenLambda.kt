/*
 * Composable content for one card. Compose can skip it when nothing changed. Otherwise it builds a
 * CardUiModel from state, or reuses the one remembered in its slot, inside a replaceable group,
 * and hands that model to CardComposables.cardContent. The model is rebuilt only when the composer
 * reports that state changed, or when no value has been remembered yet. Tracing brackets the body
 * when enabled, and the trace name comes from decodeString. The companion's decoder finds its
 * helper methods by reflection once, keeps them in ReflectionCache.methods under fixed integer
 * keys, and reuses them on later calls.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content that remembers a [CardUiModel] built from a [CardInfo] and shows it.
 */
internal class PaymentScreenLambda(internal val state: CardInfo) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val i = callParity + 21
        callCount = i % 128
        render(composer, changed)
        val i1 = callParity + 45
        callCount = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the change bits for the arguments. A result of 2 means nothing
        // needs recomposing, so changed = 2 skips and changed = 3 runs the body. Returning here
        // comes before startReplaceableGroup, so no group needs ending.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i1 = callCount + 55
            callParity = i1 % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(false, 72, charArrayOf(), 90, 262, traceName)
            traceEventStart(2137269990, changed, -1, (traceName[0] as String).intern())
        }
        // Has to be paired with the endReplaceableGroup below on every path that gets past the
        // skip check.
        composer.startReplaceableGroup(-377721430)
        // Called on every pass so the composer stores state and can compare it with the next one.
        val stateChanged = composer.changed(state)
        val info = state
        var remembered = composer.rememberedValue()
        var needsModel = stateChanged
        if (!stateChanged) {
            val i1 = callParity + 73
            callCount = i1 % 128
            // Composer.Empty means this slot has never remembered a value, so a model is needed
            // even though state is unchanged.
            needsModel = remembered === Composer.Empty
        }
        if (needsModel) {
            val primaryLabel = info.getPrimaryLabel()
            val highlighted = info.isHighlighted()
            val secondaryLabel = info.getSecondaryLabel()
            val lastDigits = info.getLastDigits()
            // The Boolean cast requires dispatch to return a Boolean for this card; it fills the
            // model's flag after enabled.
            val dispatched = CardInfo.dispatch(arrayOf<Any?>(info), 1026912659, -1026912658, System.identityHashCode(info)) as Boolean
            val selectedIndex = CardInfoMetrics.selectedIndex(info)
            val itemCount = CardInfoMetrics.itemCount(info)
            val productCode = info.getProduct().productCode
            val enabled = info.isEnabled()
            remembered = CardUiModel(primaryLabel, highlighted, secondaryLabel, lastDigits, enabled, dispatched,
                selectedIndex, itemCount, null, 0, null, productCode, false, null, null, 30464)
            // Stores the new model so that later passes with the same state reuse it instead of
            // reading every CardInfo field again.
            composer.updateRememberedValue(remembered)
            val i2 = callParity + 93
            callCount = i2 % 128
        }
        val model = remembered as CardUiModel
        composer.endReplaceableGroup()
        // Called outside the group, with the remembered model, whether it was just built or
        // reused.
        CardComposables.cardContent(model, false, false, false, null, composer, CardUiModel.stableFlags, 30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val decodeSeed = 177

        // Counters stepped along the control flow of the string decoder
        private var decodeCount = 0
        private var decodeParity = 1

        // Counters stepped along the control flow of the lambda
        private var callCount = 0
        private var callParity = 1
        /**
         * Passed as the key to invokeDecode for every character.
         */
        private var onShutDown = 661538689

        // Decodes an obfuscated string with reflectively resolved helpers, then rotates and optionally reverses it
        private fun decodeString(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each of the first length input characters is shifted by offset, then mapped through
            // invokeDecode. The result goes into out[0] instead of being returned.
            val decodeState = DecodeState()
            var chars = CharArray(length)
            decodeState.index = 0
            while (decodeState.index < length) {
                decodeState.current = input[decodeState.index]
                chars[decodeState.index] = decodeState.current + offset
                val position = decodeState.index
                chars[position] = invokeDecode(chars[position], onShutDown)
                // The reflective step advances decodeState.index
                invokeDecodeStep(decodeState)
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". Needs
            // shift to be no greater than length.
            if (shift > 0) {
                val i3 = decodeParity + 87
                decodeCount = i3 % 128
                decodeState.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - decodeState.shift, decodeState.shift)
                System.arraycopy(copy, decodeState.shift, chars, 0, length - decodeState.shift)
            }
            // Reverses after any rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val i3 = decodeCount + 21
                decodeParity = i3 % 128
                val reversed = CharArray(length)
                decodeState.index = 0
                val i4 = decodeParity + 57
                decodeCount = i4 % 128
                while (decodeState.index < length) {
                    reversed[decodeState.index] = chars[length - decodeState.index - 1]
                    // The same reflective step that advances the index in the first loop also
                    // drives this one.
                    invokeDecodeStep(decodeState)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun invokeDecode(c: Char, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // Looks in the cache first, so the class is loaded and the method name built only
                // on the first call.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero, zero, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                // A static call, so the receiver is null. The arguments are the character code and
                // the key.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause passes on the helper's own
                // exception.
                throw e.cause ?: e
            }
        }

        private fun invokeDecodeStep(state: Any) {
            try {
                val args = arrayOf<Any?>(state, state)
                // Cached under its own key, separate from the one invokeDecode uses.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Builds second * 2 + 1 bytes. The first byte is first * 4 + 122, and each later byte
            // adds the next source byte, read starting just after index 3 - third * 2.
            var index = 3 - third * 2
            val source = encodedBytes
            val size = second * 2 + 1
            var value = first * 4 + 122
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += size
            }
            while (true) {
                // The check comes after the write, so at least one byte is always produced, and
                // the source is read only for bytes after the first.
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Same as the String(byte[], hibyte) constructor with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[index]
                position = next
            }
        }
    }
}
