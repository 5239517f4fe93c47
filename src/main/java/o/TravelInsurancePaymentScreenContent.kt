/*
 * Renders the payment section of a travel insurance screen as a Compose lambda: an amount summary,
 * then an 84 dp column holding the payment button. invoke unpacks four untyped arguments and
 * passes scope, composer and change mask to render. render skips when Compose reports nothing
 * changed; otherwise it reads the amount holder, opens nested groups and a layout node, emits the
 * button and closes them in reverse order. The companion holds counters shared by every instance,
 * and a block decoder that turns int tables into the trace name and the fallback label.
 */
package o

import shared.AmountFormatter
import shared.AmountInfo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Lambda<Any>(4) declares arity four, matching invoke; the constructor values are kept so each
 * recomposition reads the same holders and callback.
 */
internal class TravelInsurancePaymentScreenContent(private val availableState: ValueHolder<AmountInfo>, private val availableFlag: ValueHolder<Boolean>, private val readFlag: ValueHolder<Boolean>, private val moduleState: PaymentClickContext, private val onAction: kotlin.jvm.functions.Function1<ScreenActions.Action, kotlin.Unit>, private val message: TravelInsurancePaymentScreen) : kotlin.jvm.internal.Lambda<Any>(4), FourArgFunction {

    override fun invoke(scopeArg: Any?, flagArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val step = flowCounter + 43
        flowToggle = step % 128
        val scope = scopeArg as LayoutScope
        val flag = flagArg as Boolean?
        render(scope, composerArg as Composer, (changedArg as Number).toInt())
        val unit = kotlin.Unit
        val next = flowCounter + 93
        flowToggle = next % 128
        if (next % 2 != 0) {
            val divisor = 0
            val quotient = 50 / divisor
        }
        return unit
    }

    fun render(scope: LayoutScope, composer: Composer, changed: Int) {
        // 0x281 covers bits 0, 7 and 9, and the masked value equals 128 only when bit 7 is set and
        // bits 0 and 9 are clear; for example changed = 0x80 gives 0x80 and 0x281 = 128, and if
        // the composer is also skipping, the group is skipped without emitting anything.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val step = flowCounter + 47
            flowToggle = step % 128
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is being recorded, so normal composition
        // never runs the decoder; the matching traceEventEnd sits at the end of render.
        if (isTraceInProgress()) {
            val encoded = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 182, out)
            traceEventStart(1642973565, changed, -1, (out[0] as String).intern())
        }
        // The amount holder is read twice, once for the formatted amount and once for the label,
        // each time through current().
        val amountText = AmountFormatter.format((availableState.current() as AmountInfo).getAmount()).toString()
        var label = (availableState.current() as AmountInfo).getLabel()
        // A null label falls back to a decoded string: two input ints yield one four-char block,
        // and a length of 3 keeps its first three chars.
        if (label == null) {
            val encoded = intArrayOf(1943861003, -1841225179)
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 3, out)
            label = (out[0] as String).intern()
        }
        // The summary is emitted before the column, so it appears above the button area.
        AmountSummary.show(amountText, label, false, StringResources.load(ro.fenbeto.pay.R.string.travel_insurance_total_amount, composer, 0), composer, 384)
        // The column fills the width, is 84 dp tall and takes its background from the theme's BASE
        // color.
        val modifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.Companion as UiModifier), Dimensions.dp(84.0f)), ThemeColors.resolve(ColorPalette.BASE, composer, ColorPalette.BASE_FLAGS).color())
        val primaryFlag = availableFlag
        val secondaryFlag = readFlag
        val clickContext = moduleState
        val callback = onAction
        val screen = message
        // Every group and node opened from here on must be closed at the bottom in reverse order;
        // a missing end call would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.create(LayoutArrangements.INSTANCE.vertical(), LayoutAlignments.Companion.horizontal(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeHelpers.keyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.factory()
        val materialized = Materializer.of(modifier)
        // Checks the composer's applier type before any node is created or reused.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only on first composition, while inserting; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            val step = flowCounter + 93
            flowToggle = step % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdates.of(composer)
        NodeUpdates.set(updater, measurePolicy, UiNode.Companion.policySetter())
        NodeUpdates.set(updater, currentCompositionLocalMap, UiNode.Companion.localsSetter())
        val setKeyHash = UiNode.Companion.keyHashSetter()
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged node is not updated again.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materialized.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = LayoutScopeInstance.INSTANCE as LayoutScope
        val buttonText = StringResources.load(ro.fenbeto.pay.R.string.travel_insurance_policy_payment_button, composer, 0)
        val buttonMode: ButtonMode
        // The button is Normal only when both flags are false; for example available = false and
        // read = true gives Flagged.
        if (!primaryFlag.current() && !secondaryFlag.invoke()) {
            buttonMode = ButtonMode.Normal.INSTANCE
            val step = flowToggle + 83
            flowCounter = step % 128
        } else {
            buttonMode = ButtonMode.Flagged.INSTANCE
        }
        // The button gets 20 dp padding, and its click is a PaymentButtonClick carrying the click
        // context, action callback and screen.
        ActionButtons.render(buttonText, PaddingModifiers.padding(UiModifier.Companion as UiModifier, Dimensions.dp(20.0f)), buttonMode, PaymentButtonClick(clickContext, callback, screen), composer, 48, 0)
        // Closes, in order, the content group, the node, the layout group and the outer column
        // group, mirroring how they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace begun at the top of render.
        if (isTraceInProgress()) {
            val step = flowCounter + 83
            flowToggle = step % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * nameBytes feeds decodeName and keyTable feeds the round keys in decode; as companion
         * fields, all of these are shared by every instance.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 222
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var flowToggle = 0
        private var flowCounter = 1
        private var keyTable: IntArray? = intArrayOf()

        // Resolves a static method reflectively, caches it under the given key and rethrows the underlying cause on failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the int passed in, so lookup runs only on the first call
                // with that key and later calls reuse the stored Method.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (thrown: Throwable) {
                // A reflective call wraps the invoked method's exception, so its cause is
                // rethrown; a throwable with no cause is rethrown as is.
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Maps one key-table entry through a static method that takes one int; the method's name
         * comes from decodeName and the boxed result is unboxed to Int.
         */
        private fun transformKey(value: Int): Int {
            return invokeCached(-1907295932, {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero.toShort(), zero, zero.toShort(), name)
                owner.getMethod(name[0] as String, Integer.TYPE)
            }, value) as Int
        }

        // Block decoder for the obfuscated string tables; the result is stored in out[0].
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // Each input int carries two chars, so chars holds 2 × input.size chars; length must
            // not exceed that, or the final String constructor throws.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = keyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                var index = 0
                while (index < keys.size) {
                    mapped[index] = transformKey(keys[index])
                    index++
                }
                keys = mapped
            }
            // roundKeys is sized from the transformed table, then filled from a second
            // transformation of keyTable; the rounds read indices 0 to 15 and the closing step
            // reads 16 and 17, so at least 18 keys are needed.
            val roundKeys = IntArray(keys!!.size)
            var source = keyTable
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounter + 43
                    decodeToggle = step % 128
                    if (step % 2 == 0) {
                        mapped[index] = transformKey(source[index])
                        index *= 1
                        continue
                    }
                    mapped[index] = transformKey(source[index])
                    index++
                }
                val step = decodeCounter + 47
                decodeToggle = step % 128
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads input[index] and input[index + 1], so the input must hold an even
            // number of ints.
            while (state.index < input.size) {
                val step = decodeCounter + 103
                decodeToggle = step % 128
                // Each int splits into its high and low 16 bits as two chars; for example
                // 0x00410042 gives 0x41 and 0x42, and the four chars are rejoined into 32-bit left
                // and right halves.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reorder(roundKeys)
                val next = decodeToggle + 49
                decodeCounter = next % 128
                // Sixteen rounds: left is xored with that round's key and mixed, the mixed value
                // goes to the reflective call together with the state, and the halves shift so
                // that right takes the call's result.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                // After the rounds the halves swap back and take the last two round keys, right
                // with key 16 and left with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val words = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorder(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept; for example two input ints give four chars,
            // and a length of 3 keeps three of them.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds 1 - 3 × first bytes: the first byte is third × 3 + 103, and each later byte
         * subtracts the next nameBytes entry, starting at offset second × 4 + 4. With all three
         * arguments zero, as in transformKey, size is 1, so the loop returns after one write and
         * never reads nameBytes.
         */
        private fun decodeName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            val offset = second * 4 + 4
            var value = third * 3 + 103
            var position = -1
            val source: ByteArray? = nameBytes
            val size = 1 - first * 3
            val result = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (source == null) {
                cursor = offset
                cursor++
                value = offset + -value
            } else {
                cursor = offset
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor turns each byte into one char whose
                    // high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source!![cursor]
                cursor++
                value += -next
            }
        }
    }
}
