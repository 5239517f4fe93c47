/*
 * Renders a card-benefits settings entry as a composable: one vertical layout node that holds a
 * single title row, whose click handler is built from gen. The Compose runtime calls the object as
 * a two-argument function with the composer and change flags, and invoke forwards to content.
 * content opens its groups and a reusable node in a fixed order and closes them in reverse. The
 * companion's decrypt runs only to produce the section name passed to tracing, and only while a
 * trace is active.
 */
package app

import o.HorizontalAlignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the gen item so the click handler can be built from it and rebuilt whenever it changes.
 */
internal class CardBenefitsSettingsItemContent(private val gen: CardBenefitsSettingsItem) : Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    /**
     * Returns Unit after rendering so the object meets the Any-returning Function2 contract.
     */
    override fun invoke(composer: Composer, i: Int): Any {
        content(composer, i)
        return Unit
    }

    fun content(composer: Composer, i: Int) {
        // The body is skipped, keeping the previous output, only when the flags masked with 11
        // equal 2 and the composer is skipping; e.g. i = 6 gives 6 and 11 = 2 and may skip, while
        // i = 4 gives 0 and always renders.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                // The trace section name is decoded into result[0] only inside this branch, so no
                // decoding happens when tracing is off.
                decrypt(CharArray(0), 0, result)
                traceEventStart(
                    903365265,
                    i,
                    -1,
                    (result[0] as String).intern()
                )
            }
            // Layout node holding the title row, built with explicit composer calls
            composer.startReplaceableGroup(-483455358)
            val modifier: UiModifier = UiModifier
            val layoutPolicy = VerticalLayout.layoutPolicy(
                VerticalArrangements.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionHelpers.currentKeyHash(composer)
            val localValues = composer.currentCompositionLocalMap
            val factory = UiNode.factory()
            val materializer = ModifierMaterializer.of(modifier)
            // The applier type is checked before any node is created or reused.
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // A new node comes from the factory only on first insertion; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.create(composer)
            // Layout policy and local values go to the node on every pass, but the key hash is
            // written only on insertion or when it differs from the remembered value, which avoids
            // redundant writes.
            NodeUpdater.set(updater, layoutPolicy, UiNode.setLayoutPolicy())
            NodeUpdater.set(updater, localValues, UiNode.setLocalValues())
            val setKeyHash = UiNode.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier is applied after the node's own properties are set.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val scope: VerticalScope = VerticalScopeInstance
            composer.startReplaceableGroup(-1646979270)
            // The click lambda is stored in the composition and rebuilt only when gen changed or
            // nothing is stored yet, so TitleRow gets the same callback across passes.
            val changed = composer.changed(gen)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = CardBenefitsSettingsItemClick(gen)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            TitleRow.render(
                R.string.card_benefits_settings_title,
                null,
                0.0f,
                onClick as () -> Unit,
                SettingsSingletons.trailingContent(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070
            )
            // Groups close in reverse of their starts (inner group, node, then the two outer
            // groups), because Compose requires each end to match the most recent open start.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private const val KEY = 7721381520780833686L

        // Decodes an encoded char array and stores the resulting string in out[0]
        @kotlin.jvm.JvmStatic
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The prepared array begins with a four-character header; each later character is
            // xored with header character position % 4 and then mapped by a reflected method that
            // takes that value, its offset past the header and KEY, e.g. position 6 uses header
            // index 2 and offset 2.
            val state = CipherState()
            val decoded =
                CipherState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = KEY
                try {
                    // Reflected methods are looked up once and cached in MethodCache.methods under
                    // fixed integer keys.
                    var charMethod: Any? = MethodCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.methods[-1783642377] = charMethod
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, shift, key) as Char
                    // Nothing else in the loop changes state.position, so this call on the state
                    // is what moves the loop forward.
                    var stepMethod: Any? = MethodCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // The header is dropped: only the characters from index 4 onward form the resulting
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
