/*
 * Applies a text style to a paint and hands back what the paint cannot hold. applyTextStyle runs
 * in a fixed order: font size, typeface, the other style values, and letter spacing last. Anything
 * left over (letter spacing that needs a span, a background, a baseline shift) goes to mergeStyle,
 * which packs it into a new style or returns null. applyFlags sets the subpixel, linear and
 * hinting settings on its own, and nonZeroFloat is a small float helper.
 */
@file:JvmName("RecyclerViewViewHolder")

package o

import android.graphics.Paint
import android.graphics.Typeface

/**
 * Applies the values of [styleToApply] to this paint.
 * Returns a style holding the values that are left for the caller, or null if there are none.
 */
fun onBindViewHolder.applyTextStyle(
    styleToApply: accessgetSInstancecp,
    typefaceDependency: parseSydeVioWarning<
        in NavControllerViewModelCompanionFACTORY1?,
        in NavGraphViewModelLazyKtnavGraphViewModels1,
        in NavGraphViewModelLazyKtnavGraphViewModels2,
        in NavGraphViewModelLazyKtnavGraphViewModels3,
        out Typeface>,
    convertDensityIndependentPixel: getQueryExecutor,
    needsLetterSpacingSpan: Boolean
): accessgetSInstancecp? {
    // Font Size
    val fontSizeType = setTransactionSuccessful.write(styleToApply.ActivityViewModelLazyKtviewModels2())
    // With no else branch, any other unit type of the font size leaves textSize as it is.
    when {
        onPostMigrate.IconCompatParcelizer(fontSizeType, onPostMigrate.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()) -> {
            // The first unit type replaces the size with the converter's result for the style's
            // font size, ignoring the current size.
            textSize = convertDensityIndependentPixel.c_(styleToApply.ActivityViewModelLazyKtviewModels2())
        }
        onPostMigrate.IconCompatParcelizer(fontSizeType, onPostMigrate.RemoteActionCompatParcelizer.read()) -> {
            // The second unit type scales the current size instead; a textSize of 16 with a factor
            // of 1.5 gives 24.
            textSize = textSize * setTransactionSuccessful.RemoteActionCompatParcelizer(styleToApply.ActivityViewModelLazyKtviewModels2())
        }
    }

    // Typeface
    if (styleToApply.needsFontLoading()) {
        // The typeface is replaced only when needsFontLoading is true, so a style with none of the
        // three font values keeps the paint's current typeface; each missing weight, style or
        // synthesis value falls back to its default.
        typeface = typefaceDependency.invoke(
            styleToApply.viewModelsdefault(),
            styleToApply.ActivityViewModelLazyKtviewModels4() ?: NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            NavGraphViewModelLazyKtnavGraphViewModels2.ActivityViewModelLazyKt(
                styleToApply.viewModels()?.ActivityViewModelLazyKt()
                    ?: NavGraphViewModelLazyKtnavGraphViewModels2.ActivityViewModelLazyKt.ActivityViewModelLazyKt()
            ),
            NavGraphViewModelLazyKtnavGraphViewModels3.ActivityViewModelLazyKt(
                styleToApply.BackEventCompat()?.ActivityViewModelLazyKt()
                    ?: NavGraphViewModelLazyKtnavGraphViewModels3.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            )
        )
    }

    // The helper runs only when the value is set and differs from that constant.
    if (styleToApply.ActivityViewModelLazyKtviewModels3() != null &&
        styleToApply.ActivityViewModelLazyKtviewModels3() != getItemId.read.ActivityViewModelLazyKt()
    ) {
        RecyclerViewAdapterDataObserver.ActivityViewModelLazyKt.read(this, styleToApply.ActivityViewModelLazyKtviewModels3())
    }

    // Font Feature Settings
    val settings = styleToApply.invoke()
    // Null and empty settings both keep the paint's existing font feature settings.
    if (settings != null && settings != "") {
        fontFeatureSettings = settings
    }

    // Text scale and skew
    styleToApply.access001()?.let { transform ->
        if (transform != getPosition.write.IconCompatParcelizer()) {
            // The transform is multiplied into the scale and added to the skew rather than
            // replacing them, so it stacks on whatever the paint already has; a transform equal to
            // that constant is skipped.
            textScaleX *= transform.read()
            textSkewX += transform.RemoteActionCompatParcelizer()
        }
    }

    // These calls pass more style values to the receiver's own methods, and they all run before
    // the letter spacing is worked out.
    read(styleToApply.IconCompatParcelizer())
    IconCompatParcelizer(
        styleToApply.RemoteActionCompatParcelizer(),
        getJSON_KEY_ALGcredentials_play_services_auth_release.write.RemoteActionCompatParcelizer(),
        styleToApply.read()
    )
    IconCompatParcelizer(styleToApply.ComponentActivity())
    RemoteActionCompatParcelizer(styleToApply.createFullyDrawnExecutor())
    read(styleToApply.ActivityViewModelLazyKtviewModels1())

    // Letter Spacing: converted against the current text size, or taken as it is
    when {
        // This branch needs the first unit type and a non-zero value; a zero spacing falls to no
        // branch and leaves letterSpacing unchanged.
        onPostMigrate.IconCompatParcelizer(
            setTransactionSuccessful.write(styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2()),
            onPostMigrate.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        ) && setTransactionSuccessful.RemoteActionCompatParcelizer(styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2()) != 0f -> {
            // The size here already includes the font size and textScaleX set above, so this step
            // must stay after them.
            val fontSize = textSize * textScaleX
            val spacing = convertDensityIndependentPixel.c_(styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2())
            // Skipping a zero size avoids dividing by zero. For example, a converted spacing of 2
            // with textSize 20 and textScaleX 1 gives a letterSpacing of 0.1.
            if (fontSize != 0f) {
                letterSpacing = spacing / fontSize
            }
        }
        onPostMigrate.IconCompatParcelizer(
            setTransactionSuccessful.write(styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2()),
            onPostMigrate.RemoteActionCompatParcelizer.read()
        ) -> {
            // The second unit type is used as it is, with no conversion.
            letterSpacing = setTransactionSuccessful.RemoteActionCompatParcelizer(styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2())
        }
    }

    // Values left for the caller to apply
    return mergeStyle(
        styleToApply.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
        needsLetterSpacingSpan,
        styleToApply.ActivityViewModelLazyKt(),
        styleToApply.write()
    )
}

/**
 * Builds a style that holds only those of the given values that are set, or null if none is.
 */
private fun mergeStyle(
    letterSpacing: Long,
    needsLetterSpacingSpan: Boolean,
    background: Long,
    baselineShift: addChangePayload?
): accessgetSInstancecp? {
    // Spacing is returned for a span only when the caller asks for one, its unit type is the first
    // one and its value is non-zero.
    val hasSpSpacing = needsLetterSpacingSpan &&
            onPostMigrate.IconCompatParcelizer(
                setTransactionSuccessful.write(letterSpacing),
                onPostMigrate.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            ) &&
            setTransactionSuccessful.RemoteActionCompatParcelizer(letterSpacing) != 0f

    // A background counts only when it equals neither of the two constants.
    val hasBackground = !getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(
        background,
        getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels()
    ) && !getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(
        background,
        getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
    )

    val hasBaselineShift = baselineShift != null &&
            !addChangePayload.IconCompatParcelizer(
                baselineShift.RemoteActionCompatParcelizer(),
                addChangePayload.IconCompatParcelizer.IconCompatParcelizer()
            )

    return if (hasSpSpacing || hasBackground || hasBaselineShift) {
        // Values that are not set get their defaults, so the returned style carries only the
        // leftovers.
        accessgetSInstancecp(
            0L, 0L, null, null, null, null, null,
            if (hasSpSpacing) letterSpacing else setTransactionSuccessful.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
            if (hasBaselineShift) baselineShift else null,
            null, null,
            if (hasBackground) background else getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels(),
            null, null,
            63103
        )
    } else {
        null
    }
}

/**
 * Sets the subpixel and linear text flags and the hinting of this paint from [direction],
 * or from the default when it is null.
 */
fun onBindViewHolder.applyFlags(direction: isAttachedToTransitionOverlay?) {
    // A null direction uses the default configuration.
    val config = direction ?: isAttachedToTransitionOverlay.read.read()
    // The subpixel flag is set or cleared by the config, and all other bits are kept.
    flags = if (config.RemoteActionCompatParcelizer()) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    val currentDirection = config.read()
    // Only the first match sets LINEAR_TEXT_FLAG; the other two change only the hinting, and with
    // no match both the flags and the hinting stay as they were.
    when {
        isAttachedToTransitionOverlay.IconCompatParcelizer.read(currentDirection, isAttachedToTransitionOverlay.IconCompatParcelizer.write.read()) -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        isAttachedToTransitionOverlay.IconCompatParcelizer.read(currentDirection, isAttachedToTransitionOverlay.IconCompatParcelizer.write.write()) -> {
            flags
            hinting = Paint.HINTING_ON
        }
        isAttachedToTransitionOverlay.IconCompatParcelizer.read(currentDirection, isAttachedToTransitionOverlay.IconCompatParcelizer.write.IconCompatParcelizer()) -> {
            flags
            hinting = Paint.HINTING_OFF
        }
        else -> {
            flags
        }
    }
}

/**
 * Check if the style requires a loaded [Typeface].
 */
fun accessgetSInstancecp.needsFontLoading(): Boolean {
    // True when any of the three font values is set.
    return viewModelsdefault() != null || viewModels() != null || ActivityViewModelLazyKtviewModels4() != null
}

/**
 * Replaces zero with the smallest positive float.
 */
fun Float.nonZeroFloat(): Float {
    return if (this == 0f) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so the result
        // is never zero.
        Float.MIN_VALUE
    } else {
        this
    }
}
