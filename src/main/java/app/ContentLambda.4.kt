package app

import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

// Column content of one subscriptions section, chosen by the section type at the given index.
internal class ContentLambda(
    private val sections: List<GlobalProperty>,
    private val primaryItems: ArrayList<Interpreter>,
    private val property: PropertyHolder,
    private val secondaryItems: ArrayList<Interpreter>,
    private val activeCardItems: ArrayList<Interpreter>,
    private val savedItems: ArrayList<Interpreter>,
) : ContentFunction,
    Lambda<Any>(4) {
    override fun invoke(
        observations: Any,
        index: Any,
        composer: Any,
        changed: Any,
    ): Any {
            Content(observations as ScopeObservations, (index as Number).toInt(), composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }
        fun Content(
            data: ScopeObservations,
            index: Int,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decodeString(130, '\u251e', 0, info)
                androidx.compose.runtime.traceEventStart(-1647581074, changed, -1, (info[0] as String).intern())
            }
            val modifier =
                SizeModifiers.wrapSize(
                    PaddingModifiers.symmetricPadding(
                        SizeModifiers.fillSize(UiModifier.EMPTY),
                        Dimensions.dp(20f),
                        0f,
                        2,
                    ),
                )
            val defaultViewModelMCreationExtras =
                Alignments.Horizontal.centered()
            val verticalArrangement = Arrangements.Defaults.top()
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy =
                ColumnLayout.measurePolicy(
                    verticalArrangement,
                    defaultViewModelMCreationExtras,
                    composer,
                    54,
                )
            composer.startReplaceableGroup(-1323940314)
            val density = ComposeChecks.compositeKeyHash(composer)
            val layoutDirection = composer.currentCompositionLocalMap
            val factory = UiNode.Defaults.nodeFactory()
            val modifier1 = Materializer.of(modifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val composer2 = NodeUpdater.from(composer)
            NodeUpdater.set(composer2, columnMeasurePolicy, UiNode.Defaults.measurePolicySetter())
            NodeUpdater.set(composer2, layoutDirection, UiNode.Defaults.localMapSetter())
            val component16 = UiNode.Defaults.keyHashSetter()
            if (composer2.inserting || composer2.rememberedValue() != density) {
                composer2.updateRememberedValue(density)
                composer2.apply(density, component16)
            }
            modifier1.invoke(UpdaterScope.box(UpdaterScope.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            when (sections[index].sectionType()) {
                SectionType.RECURRENT_PAYMENT -> {
                    composer.startReplaceableGroup(-1157763299)
                    composer.startReplaceableGroup(-1157763261)
                    if (primaryItems.size > 0) {
                        SectionDivider.show(composer, 0)
                        SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                            ro.fenbeto.pay.R.string.mc_subscriptions_recurrent_payment_section
                        } else {
                            ro.fenbeto.pay.R.string.subscriptions_recurrent_payment_section
                        }), composer, 0)
                        PropertyHolder.ItemList(property, primaryItems, composer, 8)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1157762746)
                    if (secondaryItems.size > 0) {
                        SectionDivider.show(composer, 0)
                        SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                            ro.fenbeto.pay.R.string.mc_subscriptions_recurrent_payment_section
                        } else {
                            ro.fenbeto.pay.R.string.subscriptions_blocked_recurrent_payment_section
                        }), composer, 0)
                        PropertyHolder.ItemList(property, secondaryItems, composer, 8)
                    }
                    composer.endReplaceableGroup()
                    if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
                        val state = StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState
                        val texts = ((ScreenState.contentOf(arrayOf<Any>(state), 710124886, -710124885, System.identityHashCode(state)) as ContentResult).content() as TextContent).texts()
                        val key = arrayOfNulls<Any>(1)
                        decodeString(24, '\u0000', 284, key)
                        val entry = texts[(key[0] as String).intern()]
                        PropertyHolder.EmptyState(property, entry?.text() ?: "", PaddingModifiers.sidePadding(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(174f), 0.0f, 0.0f, 13), composer, 48, 0)
                    }
                    composer.endReplaceableGroup()
                }
                SectionType.CARD_SAVED_ONLINE -> {
                    composer.startReplaceableGroup(-1157761531)
                    composer.startReplaceableGroup(-1157761493)
                    if (activeCardItems.size > 0) {
                        SectionDivider.show(composer, 0)
                        SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                            ro.fenbeto.pay.R.string.mc_subscriptions_blocked_recurrent_payment_section
                        } else {
                            ro.fenbeto.pay.R.string.subscriptions_card_saved_online_active_section
                        }), composer, 0)
                        PropertyHolder.ItemList(property, activeCardItems, composer, 8)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1157760983)
                    if (savedItems.size > 0) {
                        SectionDivider.show(composer, 0)
                        SectionTitle.show(Strings.resource(if ((StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState).brand().brandCode() == CardBrand.MASTERCARD.code()) {
                            ro.fenbeto.pay.R.string.mc_subscriptions_blocked_recurrent_payment_section
                        } else {
                            ro.fenbeto.pay.R.string.subscriptions_card_saved_online_blocked_section
                        }), composer, 0)
                        PropertyHolder.ItemList(property, savedItems, composer, 8)
                    }
                    composer.endReplaceableGroup()
                    if (activeCardItems.isEmpty() && savedItems.isEmpty()) {
                        val state = StateDispatcher.dispatch(arrayOf<Any>(property), -1157186570, 1157186579, System.identityHashCode(property)) as StateHolder as ScreenState
                        val texts = ((ScreenState.contentOf(arrayOf<Any>(state), 710124886, -710124885, System.identityHashCode(state)) as ContentResult).content() as TextContent).texts()
                        val key = arrayOfNulls<Any>(1)
                        decodeString(14, '\u0000', 270, key)
                        val entry = texts[(key[0] as String).intern()]
                        PropertyHolder.EmptyState(property, entry?.text() ?: "", PaddingModifiers.sidePadding(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(174f), 0.0f, 0.0f, 13), composer, 48, 0)
                    }
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-1157759852)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seedLong: Long = 3998355649571865826L
        private var encodedChars: CharArray = charArrayOf()

        // Builds a one-byte-per-char string from encodedBytes; the result goes to out[0].
        private fun decodeText(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            var index = 3 - indexSeed * 4
            val size = 1 - lengthSeed * 2
            val source = encodedBytes
            var value = valueSeed * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = index + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
            }
        }

        // Rebuilds a string from encodedChars through reflectively resolved helpers; the result goes to out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val charValue: Long = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val current = state.index.toLong()
                val seed = seedLong
                val mixed: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, current, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
