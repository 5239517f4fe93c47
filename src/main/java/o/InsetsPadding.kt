/*
 * Provides two modifier extensions that each turn one argument into a remembered modifier object
 * inside a composed modifier block. On each composition the block opens an outer replaceable group
 * and emits a trace section when tracing is on. It then opens an inner group where the object is
 * reused unless the argument changed or nothing is remembered yet. The groups close innermost
 * first, and the object is returned as the modifier.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Key created with a factory lambda that builds its value through InsetDefaults.create().
 */
val modifierLocalInsets: ModifierLocalKey<InsetValues> = ModifierLocals.of { InsetDefaults.create() }

fun UiModifier.windowInsetsPadding(insets: InsetValues): UiModifier {
    InspectorInfoSupport.isInspectorEnabled()
    return ComposedModifiers.create(this, InspectorInfoSupport.noInspectorInfo()) { _: UiModifier, composer: Composer, changed: Int ->
        composer.startReplaceableGroup(-1415685722)
        // Trace start and end are emitted only while a trace is being recorded, and both checks
        // must agree so sections stay balanced.
        if (isTraceInProgress()) {
            traceEventStart(
                -1415685722,
                changed,
                -1,
                "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.kt:61)"
            )
        }
        composer.startReplaceableGroup(1157296644)
        // changed() compares insets with the value stored at this slot last time, so an unequal
        // InsetValues forces a new InsetPaddingModifier.
        val insetsChanged = composer.changed(insets)
        var remembered = composer.rememberedValue()
        // Composer.Empty means this slot has never been filled, as on the first composition.
        if (insetsChanged || remembered === Composer.Empty) {
            remembered = InsetPaddingModifier(insets)
            composer.updateRememberedValue(remembered)
        }
        // Closing the inner group before the trace end and the outer group keeps groups nested in
        // reverse order of opening.
        composer.endReplaceableGroup()
        val paddingModifier = remembered as InsetPaddingModifier
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        paddingModifier as UiModifier
    }
}

fun UiModifier.onConsumedWindowInsetsChanged(block: (InsetValues) -> Unit): UiModifier {
    InspectorInfoSupport.isInspectorEnabled()
    return ComposedModifiers.create(this, InspectorInfoSupport.noInspectorInfo()) { _: UiModifier, composer: Composer, changed: Int ->
        composer.startReplaceableGroup(-1608161351)
        if (isTraceInProgress()) {
            traceEventStart(
                -1608161351,
                changed,
                -1,
                "androidx.compose.foundation.layout.onConsumedWindowInsetsChanged.<anonymous> (WindowInsetsPadding.kt:125)"
            )
        }
        composer.startReplaceableGroup(1157296644)
        // A block that is not equal to the previous one replaces the listener, so passing a fresh
        // lambda on every recomposition rebuilds it each time.
        val blockChanged = composer.changed(block)
        var remembered = composer.rememberedValue()
        if (blockChanged || remembered === Composer.Empty) {
            remembered = ConsumedInsetsListener(block)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val listener = remembered as ConsumedInsetsListener
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        // The listener is returned as the modifier, so ConsumedInsetsListener must be a UiModifier
        // or the cast fails at runtime.
        listener as UiModifier
    }
}
