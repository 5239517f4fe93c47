package app

import o.LayerModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** 24 dp size used when a painter has no usable intrinsic size. */
private val defaultModifier: UiModifier = SizeModifiers.sized(UiModifier.EMPTY, Dimensions.dp(24.0f))

/**
 * Draws [imageVector] as an icon tinted with [tint], without a content description.
 */
fun Icon(imageVector: VectorImage, tint: Long, composer: Composer) {
    // This group must be closed by endReplaceableGroup on every path.
    composer.startReplaceableGroup(-800853103)
    val modifier = UiModifier.EMPTY
    if (isTraceInProgress()) {
        traceEventStart(-800853103, 48, -1, "androidx.compose.material.Icon (Icon.kt:66)")
    }
    val painter = VectorPainters.rememberPainter(imageVector, composer, 0)
    // A null description adds no semantics, and defaults of 0 use the given modifier and tint.
    IconPainter(painter, null, modifier, tint, composer, 56, 0)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    composer.endReplaceableGroup()
}

/**
 * Draws [painter] inside a box, tinted with [tint].
 *
 * @param contentDescription text for accessibility services; when null no semantics are added
 * @param changed change flags of the arguments
 * @param defaults bit 4 selects the empty [modifier], bit 8 a [tint] taken from the current
 * content color and alpha
 */
fun IconPainter(
    painter: ImagePainter,
    contentDescription: String?,
    modifier: UiModifier,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.startRestartGroup(-1142959010)
    val iconModifier = if ((defaults and 4) != 0) UiModifier.EMPTY else modifier
    val iconTint: Long
    val dirty: Int
    if ((defaults and 8) != 0) {
        val contentColor = restartComposer.consume(ContentColors.localContentColor()).packedValue()
        val contentAlpha = restartComposer.consume(ContentAlphas.localContentAlpha()).toFloat()
        iconTint = ColorValue.call(arrayOf<Any>(contentColor, contentAlpha), -2048651590, 2048651592, System.currentTimeMillis().toInt()) as Long
        // The tint was derived here, so bits 10 to 12 (mask 0x1c00) of the caller's change flags
        // are cleared.
        dirty = changed and 0x1c00.inv()
    } else {
        iconTint = tint
        dirty = changed
    }
    if (isTraceInProgress()) {
        traceEventStart(-1142959010, dirty, -1, "androidx.compose.material.Icon (Icon.kt:134)")
    }

    // The tint filter is remembered per tint; an unspecified tint draws without a filter.
    val tintColor = ColorValue.box(iconTint)
    restartComposer.startReplaceableGroup(1157296644)
    val tintChanged = restartComposer.changed(tintColor)
    var rememberedFilter = restartComposer.rememberedValue()
    // The filter is rebuilt only when the tint changes or on first composition, when nothing is
    // remembered yet.
    if (tintChanged || rememberedFilter === Composer.Empty) {
        val newFilter: TintFilter? = if (ColorValue.same(iconTint, ColorValue.Companion.unspecified())) {
            null
        } else {
            TintFilter.Companion.create(TintFilter.DEFAULT_MODE, iconTint)
        }
        restartComposer.updateRememberedValue(newFilter)
        rememberedFilter = newFilter
    }
    restartComposer.endReplaceableGroup()
    val colorFilter = rememberedFilter as TintFilter?

    val semanticsModifier: UiModifier
    if (contentDescription != null) {
        val base = UiModifier.EMPTY
        restartComposer.startReplaceableGroup(-1822880901)
        val descriptionChanged = restartComposer.changed(contentDescription)
        var rememberedProperties = restartComposer.rememberedValue()
        // The semantics lambda is remembered so the same instance is reused while the description
        // is unchanged.
        if (descriptionChanged || rememberedProperties === Composer.Empty) {
            val newProperties: (SemanticsScope) -> Unit = { scope ->
                SemanticsSetters.setContentDescription(scope, contentDescription)
                SemanticsSetters.setRole(scope, Roles.Companion.image())
            }
            restartComposer.updateRememberedValue(newProperties)
            rememberedProperties = newProperties
        }
        @Suppress("UNCHECKED_CAST")
        val properties = rememberedProperties as (SemanticsScope) -> Unit
        restartComposer.endReplaceableGroup()
        // The semantics are appended after painting, so they apply to the whole box.
        semanticsModifier = SemanticsModifiers.withSemantics(base, properties)
    } else {
        semanticsModifier = UiModifier.EMPTY
    }

    Boxes.emptyBox(
        PaintModifiers.paint(
            sizeModifier(LayerModifiers.layered(iconModifier), painter),
            painter,
            false,
            null,
            ScaleModes.Companion.fit(),
            0.0f,
            colorFilter,
            22
        ).andThen(semanticsModifier),
        restartComposer,
        0
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // The restart passes the resolved modifier and tint with the same defaults, so bit 8 takes the
    // tint again from the current content color.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        IconPainter(painter, contentDescription, iconModifier, iconTint, nextComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

/** Keeps the painter's own size when it is specified and finite, otherwise applies the default size. */
private fun sizeModifier(modifier: UiModifier, painter: ImagePainter): UiModifier {
    return modifier.andThen(
        if (!SizeValue.same(painter.intrinsicSize(), SizeValue.Companion.unspecified()) && !isInfiniteSize(painter.intrinsicSize())) {
            UiModifier.EMPTY
        } else {
            defaultModifier
        }
    )
}

private fun isInfiniteSize(size: Long): Boolean {
    // Only a size infinite in both width and height counts, so a painter infinite in one dimension
    // keeps its own size.
    return SizeValue.width(size).isInfinite() && SizeValue.height(size).isInfinite()
}
