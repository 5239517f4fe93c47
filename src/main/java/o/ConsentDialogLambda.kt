/*
 * Builds the consent dialog's check box. invoke unpacks the generic four-argument call into
 * consentContent. consentContent either skips its group or draws a 20dp check box button. The
 * button's checked state comes from UserDataDialog.dispatch, and its callback is a remembered
 * ConsentDialogCapture. The companion holds counters that are shared by all instances and updated
 * modulo 128. It also holds decrypt and decodeName, which build the trace section name and a name
 * for a reflective method lookup.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ConsentDialogLambda(
    private val dialog: UserDataDialog,
    private val snapshotStateList: SnapshotStateList<ConsentItem>,
    private val selection: SelectionState<ConsentItem>,
    private val stateCounter: StateCounter,
) : Lambda<Unit>(4), ContentFunction4 {

    /**
     * Casts the scope, the composer and the boxed change bitmask to their real types and passes
     * them to consentContent; the value returned is Unit.
     */
    override fun invoke(scope: Any?, checked: Any?, composer: Any?, changed: Any?): Any {
        val seed = flowState + 105
        flowCounter = seed % 128
        this.consentContent(scope as DialogScope, composer as Composer, (changed as Number).toInt())
        if (seed % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        val next = flowState + 107
        flowCounter = next % 128
        if (next % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        return Unit
    }

    fun consentContent(scope: DialogScope, composer: Composer, n: Int) {
        // 641 masks the flag values 1, 128 and 512. The group is skipped only when the masked
        // result is exactly 128 and the composer reports skipping, so n = 128 skips while n = 129
        // or n = 640 composes.
        if ((n and 641) == 128 && composer.skipping) {
            val seed = flowCounter + 35
            flowState = seed % 128
            composer.skipToGroupEnd()
        } else {
            // A trace section is opened only while tracing runs, using the interned name built by
            // decrypt; traceEventEnd below closes it.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 180, out)
                traceEventStart(1788083121, n, -1, (out[0] as String).intern())
            }
            val modifier = ModifierSizing.size(ElementModifier.Default, Dimensions.dp(20.0f))
            val string = StringResources.string(ro.fenbeto.pay.R.string.onboarding_additional_user_data_dialog_check_box_button)
            // The Boolean returned by dispatch for the dialog, list, current selection and counter
            // sets the box state: true gives Checked on both inner branches and false gives
            // Unchecked.
            val bl = UserDataDialog.dispatch(
                arrayOf<Any?>(dialog, snapshotStateList, selection.read(), stateCounter),
                879027735,
                -879027724,
                System.currentTimeMillis().toInt()
            ) as Boolean
            val checkState: CheckBoxState
            if (bl) {
                val seed = flowCounter + 123
                flowState = seed % 128
                if (seed % 2 == 0) {
                    checkState = CheckBoxState.Checked
                    val absent: Array<Any>? = null
                    absent!!.size
                } else {
                    checkState = CheckBoxState.Checked
                }
            } else {
                checkState = CheckBoxState.Unchecked
            }
            composer.startReplaceableGroup(-1371218253)
            // Each changed call compares its argument with the value stored in the composer's
            // slots and records it, so all three run on every composition, in the same order,
            // before the test.
            val dialogChanged = composer.changed(dialog)
            val listChanged = composer.changed(snapshotStateList)
            val selectionChanged = composer.changed(selection)
            var remembered = composer.rememberedValue()
            // A new ConsentDialogCapture is created only when the dialog, list or selection object
            // changed or nothing has been remembered yet; otherwise the stored instance is reused,
            // giving the button the same callback object across recompositions.
            if ((dialogChanged or listChanged or selectionChanged) || remembered === Composer.Empty) {
                remembered = ConsentDialogCapture(dialog, snapshotStateList, selection)
                composer.updateRememberedValue(remembered)
                val seed = flowCounter + 123
                flowState = seed % 128
            }
            val function0 = remembered as Function0<*>
            composer.endReplaceableGroup()
            CheckBoxButtons.CheckBoxButton(string, modifier, checkState, function0, composer, 48, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion members are static, so the counters and keys are shared by every instance and
     * every call.
     */
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 6

        // Counters that drive branch selection
        private var branchSeed = 0
        private var branchState = 1
        private var flowCounter = 0
        private var flowState = 1

        /**
         * These are the round keys for decrypt. Keys 2 and 0 are XORed with a 64-bit constant and
         * cut to a char inside the mix, while keys 3 and 1 go straight to the reflected round
         * method.
         */
        private var cipherKey0 = '\ubec1'
        private var cipherKey1 = '\u1e6e'
        private var cipherKey2 = '\u3d81'
        private var cipherKey3 = '\u5054'

        // Decodes the encoded pairs of characters in 16 rounds and stores the first `length` characters in out[0]
        private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
            // cursor.write serves as both the read index and the write index. Each block reads the
            // char at cursor.write and the one after it, and the loop moves on only through the
            // reflected advance call at the end of the block.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val block = CharArray(2)
            val seed = branchState + 29
            branchSeed = seed % 128
            while (cursor.write < encoded.size) {
                block[0] = encoded[cursor.write]
                block[1] = encoded[cursor.write + 1]
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it reaches
                // 58224 - 648048 = -589824; Int arithmetic lets it go negative.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (cipherKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = block[0].code ushr 5
                        val leftKey = cipherKey3
                        // The round method is loaded once by reflection and cached under
                        // 1430812162, and the second half-round reads the same cache entry.
                        var roundMethod = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        block[1] = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftKey.code) as Char

                        val left = block[0]
                        val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (cipherKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedRight = block[1].code ushr 5
                        val rightKey = cipherKey1
                        var nextMethod = ReflectionCache.methods.get(1430812162)
                        if (nextMethod == null) {
                            nextMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, nextMethod)
                        }
                        block[0] = (nextMethod as Method).invoke(null, left.code, mixedRight, shiftedRight, rightKey.code) as Char

                        sum -= 40503
                        val roundSeed = branchState + 21
                        branchSeed = roundSeed % 128
                    }
                    decoded[cursor.write] = block[0]
                    decoded[cursor.write + 1] = block[1]
                    var advance = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        advance = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string of 1 - 3 * countSeed bytes. The first byte is valueSeed * 2 + 72, and
         * each later byte is the previous one minus the nameBytes entry at an index that starts at
         * 4 - 2 * offsetSeed. With all seeds zero the size is 1, so one byte is written and the
         * loop returns before nameBytes is read.
         */
        private fun decodeName(countSeed: Short, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var value = valueSeed * 2 + 72
            val size = 1 - countSeed * 3
            var index = 4 - offsetSeed * 2
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -index
                index++
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[index]
                position = next
                value += -step
                index++
            }
        }
    }
}
