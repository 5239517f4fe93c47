/*
 * Builds a modifier that attaches a remembered IndicationNode for a given indication and
 * interaction stream, and exposes a static local whose default is the standard indication. Inside
 * the composed block, the indication's instance is obtained first and then wrapped in a node that
 * is kept across recompositions. Group starts and ends must stay paired and in this order, and the
 * trace calls bracket the work only while a trace is running.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object Indications {
    /**
     * Static local whose default value is produced by DefaultIndicationFactory.
     */
    private val localIndication: LocalValue<VisualIndication> =
        LocalValues.staticOf(DefaultIndicationFactory)

    @JvmStatic
    fun indication(
        modifier: UiModifier,
        interactionSource: InteractionStream,
        indication: VisualIndication?
    ): UiModifier {
        InspectorInfoSupport.prepare()
        return ComposedModifiers.composed(
            modifier,
            InspectorInfoSupport.defaultInfo()
        ) { _: UiModifier, composer: Composer, changedFlags: Int ->
            composer.startReplaceableGroup(-353972293)
            if (isTraceInProgress()) {
                traceEventStart(
                    -353972293,
                    changedFlags,
                    -1,
                    "androidx.compose.foundation.indication.<anonymous> (Indication.kt:108)"
                )
            }
            // A null indication falls back to EmptyIndication, so rememberInstance always has a
            // receiver.
            val instance = (indication ?: EmptyIndication.INSTANCE).rememberInstance(interactionSource, composer)
            composer.startReplaceableGroup(1157296644)
            val changed = composer.changed(instance)
            var remembered = composer.rememberedValue()
            // The node is rebuilt only when the instance differs from the last composition or
            // nothing is stored yet; otherwise the stored node is reused.
            if (changed || remembered === Composer.Empty) {
                remembered = IndicationNode(instance)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val indicationNode = remembered as IndicationNode
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            indicationNode as UiModifier
        }
    }

    @JvmStatic
    fun getLocalIndication(): LocalValue<VisualIndication> = localIndication
}
