/*
 * Draws the content of a payment list as a three-argument composable lambda taking a Boolean, a
 * Composer and a change mask. It first works out whether the Boolean changed, so that the composer
 * can skip the whole group. Otherwise it draws either EmptyContent or a full-size, centered column
 * whose rows come from PinningLambda. The call counters in the companion are shared by every
 * instance and step modulo 128 on each call. When tracing is on, the trace section name is built
 * by decode, which calls helper methods looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package o

import common.DetailsData

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * All state arrives as constructor values captured once. Lambda(3) declares arity three to match
 * Function3.
 */
internal class PaymentListComposableContent(
    private val screenState: LoadableState<ListData>,
    private val paymentParser: PaymentScreen,
    private val listPadding: ListPadding,
    private val observer: ScreenObserver,
    private val listData: ListData,
    private val model: PanAndCvvModel,
    private val holder: StateHolder<SettingsData>,
    private val detailsState: LoadableState<DetailsData>,
    private val optionsState: LoadableState<OptionsData>,
    private val context: Context,
    private val module: ScreenModule
) : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    override fun invoke(bool: Boolean, composer: Composer, changed: Int) {
        // Example: from the starting values callCounter 0 and branchCounter 1, this sets
        // branchCounter to 75 before composableContent reads it.
        branchCounter = (callCounter + 75) % 128
        composableContent(bool, composer, changed)
        branchCounter = (callCounter + 113) % 128
    }

    fun composableContent(bool: Boolean, composer: Composer, changed: Int) {
        var changedFlags = changed
        // Example: with branchCounter 75 from invoke, step is 80, callCounter becomes 80, and the
        // even step picks mask 0xe.
        val step = branchCounter + 5
        callCounter = step % 128
        // The counter parity picks which change bits are checked.
        if ((changedFlags and (if (step % 2 != 0) 0x43 else 0xe)) == 0) {
            val dirty: Int
            // Reached only when none of the masked bits of changed are set. 4 records that bool
            // changed and 2 that it did not, ORed into changedFlags.
            if (composer.changed(bool)) {
                branchCounter = (callCounter + 97) % 128
                dirty = 4
            } else {
                dirty = 2
            }
            changedFlags = changedFlags or dirty
        }
        // 0x5b covers bits 0, 1, 3, 4 and 6. The test passes only when bits 1 and 4 are set and
        // bits 0, 3 and 6 are clear. Example: changed = 16 with an unchanged bool gives 16 or 2 =
        // 18, so the group is skipped if the composer is skipping.
        if ((changedFlags and 0x5b) == 18) {
            branchCounter = (callCounter + 121) % 128
            if (composer.skipping) {
                // Returning here comes before traceEventStart, so no trace section is open that
                // would need traceEventEnd.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            branchCounter = (callCounter + 23) % 128
            val seed = charArrayOf()
            val input = charArrayOf()
            val key = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(seed, 0, input, '\u0000', key, out)
            // Per the Compose runtime signature, changedFlags goes in as the first dirty mask and
            // -1 as the second. The cast requires decode to have put a String in out[0].
            traceEventStart(-907760079, changedFlags, -1, (out[0] as String).intern())
            branchCounter = (callCounter + 75) % 128
        }

        // The empty view shows only when screenState.invoke() is false and write().items() has no
        // elements. The two group keys differ, so Compose keeps each branch's slots apart when the
        // condition flips.
        if (!screenState.invoke() && screenState.write().items().isEmpty()) {
            composer.startReplaceableGroup(680204995)
            EmptyContent.show(RenderLambda(paymentParser), composer, 0)
            composer.endReplaceableGroup()
            callCounter = (branchCounter + 19) % 128
        } else {
            composer.startReplaceableGroup(680178948)
            val listState = paymentParser.listState()
            // The background color is read from AppTheme on each composition, over a modifier that
            // fills the available size.
            val modifier = ModifierBackgrounds.background(
                ModifierSizes.fillSize(ScreenModifier.EMPTY),
                AppTheme.colors(ThemeDefaults.value, composer, ThemeDefaults.flags).backgroundColor
            )
            val alignment = ScreenAlignment.HorizontalAlignment.center()
            // PinningLambda gets every constructor value plus bool, so the rows read the same
            // state holders as this content.
            ListLayouts.column(modifier, listState, listPadding, false, null, alignment, null, false, PinningLambda(screenState, observer, paymentParser, listData, model, holder, bool, detailsState, optionsState, context, module), composer, 196608, 216)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeBase = 118
        private var decodeCounter = 0
        private var decodeParity = 1

        // Call counters updated on each invocation.
        private var callCounter = 0
        private var branchCounter = 1

        /**
         * Each of these three keys is XORed with the same 64-bit constant into every output char
         * of decode. None is reassigned in this file.
         */
        private var keyLong = 8447414389223827814L
        private var keyInt = 1657103114
        private var keyChar = '\u630a'

        // Rebuilds a string from the given arrays through reflectively resolved helpers; the result goes to out[0].
        private fun decode(seed: CharArray, shift: Int, input: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // decode works on copies, so the caller's key and seed arrays are not written. The
            // first key char is XORed with mask, and the third seed char is shifted by shift,
            // before the loop.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            decodeParity = (decodeCounter + 31) % 128
            // Each pass calls four static helpers found by reflection. Each Method is cached in
            // ReflectionCache.methods under a fixed int key, so later chars skip the lookup. state
            // carries index and value between the calls.
            while (state.index < length) {
                decodeCounter = (decodeParity + 99) % 128
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), (high + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause means callers see the helper's own exception rather
                    // than the reflective InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                val second = try {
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
                // Char codes are multiplied by 32718 before being passed to the helpers.
                // state.index % 4 requires keyCopy to hold at least four chars.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledValue = keyCopy[second].code * 32718
                val seedValue = seedCopy[first]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), high, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledValue, seedValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the helper result and state.value back into the copies makes each output
                // char depend on the chars before it.
                seedCopy[second] = decoded
                keyCopy[second] = state.value
                output[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Builds a method name from decodeTable; the result goes to out[0].
        private fun decodeName(start: Int, count: Int, factor: Byte, out: Array<Any?>) {
            // size is count*3+1 bytes. The first byte comes from factor, and each later byte adds
            // decodeTable[index], starting at index start+5. Example: with start -1 and count 0,
            // as in both calls above, size is 1, so one byte is written and the loop returns
            // before any table read.
            val size = count * 3 + 1
            var index = start + 4
            var value = 121 - factor * 7
            val table = decodeTable
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + index
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) is the Java hibyte constructor: each byte becomes a char
                    // whose high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table[index]
            }
        }
    }
}
