/*
 * Builds the content of a sheet that hosts DatePickerPanel inside a full-width, wrap-height box,
 * feeding it the min date, max date and date list read from the held configuration. The panel gets
 * a remembered NegotiatedPeriodDatePickerSelect built over the selection holder, and a
 * NegotiatedPeriodDatePickerConfirm built over the screen, the selection and the sheet callback.
 * Every composer group and the layout node are opened and closed in strict nesting order. A
 * private companion turns char arrays into strings with 16 mixing rounds per char pair, caching
 * its reflective method lookups in DecoderSupport.
 */
package o

import app.BoxScopes
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Invoked by the composer as sheet content; the config holder and the selection are read on each
 * composition, not copied in.
 */
internal class NegotiatedPeriodDatePicker(
    internal val available: ValueHolder<DatePickerConfig>,
    internal val selection: MutableValue<PickedDate>,
    internal val iterable: NegotiatedPeriodScreen,
    internal val callback: SheetCallback,
) : (SheetScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: SheetScope,
        p2: Composer,
        p3: Int,
    ) {
        content(p1, p2, p3)
    }

    fun content(
        scope: SheetScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the masked changed bits equal 16 and the composer allows skipping, the body is
        // bypassed by jumping to the group end, so nothing below is recomposed.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start is guarded the same way as the trace end at the bottom, so the two stay
        // paired.
        if (isTraceInProgress()) {
            traceEventStart(-1202023898, changed, -1, decodeString(charArrayOf(), 142).intern())
        }
        // Fills the width and wraps the height; the box below is laid out from this modifier.
        val modifier = SizeModifiers.wrapHeight(SizeModifiers.fillWidth(UiModifier.DEFAULT as UiModifier))
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignments.DEFAULTS.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.FACTORIES.nodeFactory()
        val materializer = ModifierMaterializer.materializerOf(modifier)
        // The node work below needs a matching applier, so any other kind is reported before a
        // node is created.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.FACTORIES.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.FACTORIES.setLocalMap())
        val setKeyHash = UiNode.FACTORIES.setCompositeKeyHash()
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered one, which avoids redundant updates.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Box scope instance of the inlined layout; not used further
        val boxScope = BoxScopes.INSTANCE as ContentBoxScope
        // The picker spans the full width and 0.62 of the available height.
        val pickerModifier = SizeModifiers.fillHeight(SizeModifiers.fillWidth(UiModifier.DEFAULT as UiModifier), 0.62f)
        val color = ThemeTokens.INSTANCE.colors(composer, ThemeTokens.STABLE).containerColor()
        val minDate = available.current().minDate()
        val maxDate = available.current().maxDate()
        // The config is read three times through current(); the dates are copied into a new
        // mutable list for the panel.
        val dates = available.current().dates().toMutableList()
        composer.startReplaceableGroup(-135816675)
        var remembered = composer.rememberedValue()
        // The callback is built only while the slot is empty, so every recomposition reuses the
        // same instance, along with the selection it was first built with.
        if (remembered === Composer.Empty) {
            val onSelect = NegotiatedPeriodDatePickerSelect(selection) as (PickedDate) -> Unit
            composer.updateRememberedValue(onSelect)
            remembered = onSelect
        }
        val onSelect = remembered as (PickedDate) -> Unit
        composer.endReplaceableGroup()
        // The confirm action is rebuilt on every composition, whereas the select callback is
        // remembered; the trailing ints go to the panel as given.
        DatePickerPanel.content(
            onSelect,
            NegotiatedPeriodDatePickerConfirm(iterable, selection, callback) as () -> Unit,
            pickerModifier,
            color,
            R.string.negotiated_period_date_picker_button,
            false,
            minDate,
            maxDate,
            dates,
            selection,
            false,
            composer,
            939524486,
            0,
            1056,
        )
        // Closes the groups in reverse order of opening: 83, then the node from 68, then 60, then
        // 58.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Constants used only by the string routines below; each key char is xored with KEY_MASK and
     * only its low 16 bits survive the toChar.
     */
    private companion object {
        private const val NAME_SEED = 4
        private val NAME_BYTES = byteArrayOf()
        private const val KEY_0 = '\u8e9e'
        private const val KEY_1 = '\uf1b6'
        private const val KEY_2 = '\u166b'
        private const val KEY_3 = '\u2895'
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decodes an obfuscated char array pair by pair, each pair going through 16 reflective rounds
        private fun decodeString(
            encoded: CharArray,
            length: Int,
        ): String {
            // The loop never changes state.index itself, so its progress depends on the reflective
            // call that gets the state.
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                // Chars are read two at a time, so an odd-length array throws on its last char.
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                var sum = 58224
                var round = 0
                // Each round first updates block[1] from block[0], then block[0] from the new
                // block[1]; swapping that order gives a different result.
                while (round < 16) {
                    val second = block[1]
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = roundStep(second.code, mixed, shifted, KEY_1.code)
                    val first = block[0]
                    val mixed2 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    block[0] = roundStep(first.code, mixed2, shifted2, KEY_3.code)
                    // After 16 rounds the sum has dropped by 16 × 40503 = 648048, from 58224 to
                    // -589824.
                    sum -= 40503
                    round++
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The same state object is passed as both arguments; the lookup result is cached
                // under a fixed key so reflection resolves it only once.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderSupport.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = DecoderSupport.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = (NAME_SEED - 4).toByte()
                        method = type.getMethod(decodeName(seed.toShort(), seed, seed), Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present; otherwise the caught throwable itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept; a length larger than the array throws.
            return String(decoded, 0, length)
        }

        /**
         * Runs one half-round step through a reflectively resolved static method with four int
         * parameters; its result is cast to Char.
         */
        private fun roundStep(
            value: Int,
            mixed: Int,
            shifted: Int,
            key: Int,
        ): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                // The lookup is cached in DecoderSupport.methodCache, so getMethod runs only while
                // the key is missing.
                var method = DecoderSupport.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderSupport.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DecoderSupport.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Builds a string of lengthFactor × 4 + 1 bytes, e.g. 9 bytes for a factor of 2. Each byte
         * is the running value, and the value grows by the next source byte.
         */
        private fun decodeName(
            seed: Short,
            lengthFactor: Byte,
            offsetFactor: Byte,
        ): String {
            // The index is incremented before every byte, so source reads begin at offset 4 −
            // offsetFactor × 4.
            var index = 3 - offsetFactor * 4
            val source: ByteArray? = NAME_BYTES
            val size = lengthFactor * 4 + 1
            var value = seed * 3 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null source only shifts the start value; it is dereferenced later only when more
            // than one byte is needed.
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // The stop check comes before the source read, so a single-byte result never
                // touches source.
                if (position == last) {
                    break
                }
                val delta = source!![index]
                position++
                value += delta
            }
            // Each byte widened to a char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
