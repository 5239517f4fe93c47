/*
 * Renders the footer of a confirmation screen as a four-argument lambda. invoke unpacks its
 * untyped arguments and passes them to assurance, which reads view-model state through the session
 * and, unless a hidden flag is set, shows the formatted total and a confirm button. Each state
 * read goes through a dispatch call that receives the session and its identity hash, and the
 * result is cast to ConfirmationViewModel. The companion holds two counters stepped modulo 128 and
 * a routine that builds the trace name from int pairs, caching the reflected methods it uses. A
 * cast that does not match the runtime type throws ClassCastException.
 */
package o

import ui.ConfirmationScreen

import shared.AmountFormat
import shared.ValueState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Keeps only the session, and every value shown is read from it again on each composition.
 */
internal class ConfirmationFooterContent(private val session: ConfirmationScreen) : ContentFunction, Lambda<Any?>(4) {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The counter moves before the composable runs, and branchCounter stays in 0..127. For
        // example, a seed of 40 gives 137, which is stored as 9.
        val counter = branchSeed + 97
        branchCounter = counter % 128
        // The arguments arrive in the order scope, Boolean, Composer, change flags. A wrong type
        // throws ClassCastException before anything is drawn.
        val boundsModifier = p1 as ConfirmationContentScope
        val boolean = p2 as Boolean?
        assurance(
            modifier = boundsModifier,
            composer = p3 as Composer,
            changed = (p4 as Number).toInt()
        )
        // The counters keep their parity, so these branches are not taken.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchCounter + 15
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun assurance(
        modifier: ConfirmationContentScope,
        composer: Composer,
        changed: Int
    ) {
        // The mask 0x281 keeps bits 0, 7 and 9, and a result of exactly 128 is the only case in
        // which a skipping composer may jump past the group. For example, changed 130 masks to 128
        // and can skip, while changed 129 masks to 129 and always composes.
        if ((changed and 0x281) == 128) {
            val counter = branchSeed + 55
            branchCounter = counter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Start and end are both gated on isTraceInProgress, so the end call at the bottom also
        // runs on the hidden path and pairs with this start.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeText(intArrayOf(), 155, traceName)
            traceEventStart(-807204458, changed, -1, (traceName[0] as java.lang.String).intern())
        }
        val sessionLocal = session
        // If this flag is true, nothing is emitted but the trace is still closed. A null or
        // non-Boolean value fails the cast.
        val hidden = (HiddenCalls.dispatch(
            arrayOf<Any?>(sessionLocal), -1157186570, 1157186579, System.identityHashCode(sessionLocal)
        ) as ConfirmationViewModel).hiddenState().current() as Boolean
        if (!hidden) {
            val sessionLocal2 = (session.currentViewModel() as ConfirmationViewModel)
            val sessionLocal3 = (ConfirmationViewModel.dispatch(
                arrayOf<Any?>(sessionLocal2), -2057108962, 2057108964, System.identityHashCode(sessionLocal2)
            ) as ValueState).current() as String
            // The amount and fee strings are parsed as BigDecimal and added exactly, so "10.50"
            // and "1.25" give 11.75. A blank or non-numeric string throws NumberFormatException
            // and stops composition.
            val bigDecimal = BigDecimal(sessionLocal3)
            val sessionLocal4 = (session.currentViewModel() as ConfirmationViewModel).feeState().current() as String
            val sum = bigDecimal.add(BigDecimal(sessionLocal4))
            val d = AmountFormat.format(sum)
            // A null from the formatter is shown as an empty string instead of failing.
            val s = d ?: ""
            val sessionLocal5 = (HiddenCalls.dispatch(
                arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
            ) as ConfirmationViewModel).currencyState().current() as String
            val sessionLocal6 = (HiddenCalls.dispatch(
                arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
            ) as ConfirmationViewModel).loadingState().current() as Boolean
            // The summary receives the total, the currency text and the loading flag, with change
            // flags 0.
            AmountSummary.render(s, sessionLocal5, sessionLocal6, composer, 0)
            val sessionLocal7 = session
            // If recurrence is true, the recurrence label is used. Otherwise a true scheduled flag
            // also picks the recurrence label, and the send-money label appears only when both
            // flags are false. Each lookup sits in its own replaceable group so the composer can
            // swap content when the choice flips, and both recurrence branches use the same key.
            val sessionLocal8 = if (!((HiddenCalls.dispatch(
                    arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
                ) as ConfirmationViewModel).recurrenceState().current() as Boolean)) {
                if (!((HiddenCalls.dispatch(
                        arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
                    ) as ConfirmationViewModel).scheduledState().current() as Boolean)) {
                    composer.startReplaceableGroup(-1519745757)
                    val text = StringLookup.text(R.string.send_money_confirmation_button, composer, 0)
                    composer.endReplaceableGroup()
                    text
                } else {
                    composer.startReplaceableGroup(-1519745870)
                    val text = StringLookup.text(R.string.recurrence_confirmation_button, composer, 0)
                    composer.endReplaceableGroup()
                    val counter = branchCounter + 35
                    branchSeed = counter % 128
                    text
                }
            } else {
                composer.startReplaceableGroup(-1519745870)
                val text = StringLookup.text(R.string.recurrence_confirmation_button, composer, 0)
                composer.endReplaceableGroup()
                val counter = branchCounter + 35
                branchSeed = counter % 128
                text
            }
            // Pads an empty modifier by 20 dp for the button.
            val sessionLocal9 = Spacing.padding(
                UiModifier.NONE as UiModifier,
                Dimensions.dp(20.0f)
            )
            // Loading forces Inactive, and confirmable is read only when not loading. With loading
            // false and confirmable true the style is Active. With loading true it is Inactive
            // whatever confirmable holds.
            val sessionLocal10 = if (!((HiddenCalls.dispatch(
                    arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
                ) as ConfirmationViewModel).loadingState().current() as Boolean)) {
                val counter = branchSeed + 121
                branchCounter = counter % 128
                val confirmable = (HiddenCalls.dispatch(
                    arrayOf<Any?>(session), -1157186570, 1157186579, System.identityHashCode(session)
                ) as ConfirmationViewModel).confirmableState().current() as Boolean
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                if (confirmable) {
                    ButtonStyle.Active
                } else {
                    ButtonStyle.Inactive
                }
            } else {
                ButtonStyle.Inactive
            }
            val sessionLocal11 = sessionLocal10 as ButtonStyle
            // The button receives the label, the padding, the style and a ClearAction built on the
            // session read before the label choice, with 48 and 0 as its change masks.
            ConfirmButton.render(
                sessionLocal8,
                sessionLocal9,
                sessionLocal11,
                ClearAction(sessionLocal7),
                composer,
                48,
                0
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }


    companion object {
        /**
         * Source of the round keys. decodeText indexes entries 16 and 17 after the rounds, so a
         * shorter array throws ArrayIndexOutOfBoundsException.
         */
        private var cipherKey: IntArray? = intArrayOf()
        private var decodeBase: Int = 1
        private var decodeCounter: Int = 0
        /**
         * branchCounter and branchSeed are set alternately from each other, and every result is
         * reduced modulo 128, so both stay in 0..127 once assigned.
         */
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
        private val encodedNameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 235

        // Decodes a string from pairs of ints with a 16-round Feistel cipher; the round keys
        // and the round function go through methods looked up by reflection.
        private fun decodeText(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var keys = cipherKey
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = try {
                        // The method is looked up once and cached in ReflectionCache.methods under
                        // its int key, and later calls reuse it. Its name is built by decodeName
                        // with all seeds zero.
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause lets the target's own exception surface, and the
                        // wrapper is thrown only when there is no cause.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            // roundKeys has as many entries as cipherKey. The !! throws NullPointerException when
            // cipherKey is null.
            val roundKeys = IntArray(keys!!.size)
            var source = cipherKey
            if (source != null) {
                var counter = decodeBase + 3
                decodeCounter = counter % 128
                val transformed = IntArray(source.size)
                counter = decodeBase + 27
                decodeCounter = counter % 128
                for (index in source.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            // Decoding works from keys passed through the reflected method, not from the raw
            // cipherKey values.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // Each pass reads encoded[position] and encoded[position + 1], so position + 1 must
            // lie inside the array. position is not advanced directly in this loop, which ends
            // only once the reflected call given state leaves it at or past encoded.size.
            while (state.position < encoded.size) {
                // Each int is split into its high and low 16 bits as two chars, which are then
                // rejoined into left and right. For example, 0x00030005 gives chars 3 and 5 and
                // rejoins to 0x00030005.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey receives roundKeys before and after every block, so whatever it does to
                // them carries over into the next block.
                FeistelState.mixKey(roundKeys)
                // Each round XORs left with its key and feeds the result to the round function and
                // then to a reflected combine. The halves are then swapped. After 16 rounds the
                // last swap is undone and keys 16 and 17 are XORed in.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.round(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.mixKey(roundKeys)
                // The four output chars go to position*2 through position*2+3. If position steps
                // by two, a four-int input fills chars 0..3 and then 4..7 exactly.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, which drops any trailing padding. A
            // length above encoded.size*2 throws.
            val text = String(chars, 0, length)
            val counter = decodeBase + 13
            decodeCounter = counter % 128
            out[0] = text
        }

        // Builds a method name from the running sum of the encoded byte steps.
        private fun decodeName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // value starts from valueSeed and offset from offsetSeed. The output has
            // lengthSeed*2+1 bytes, and each byte after the first is the previous one plus
            // source[offset]. For example, lengthSeed 2 gives five bytes built from four steps.
            var value = 103 - valueSeed * 2
            var offset = 4 - offsetSeed * 3
            val source = encodedNameBytes
            val size = lengthSeed * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += offset
                offset++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // String(byte[], int) places the given high byte, here 0, above each byte, so
                    // every char is the byte's unsigned value in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![offset]
                position++
                value += step
                offset++
            }
        }
    }
}
