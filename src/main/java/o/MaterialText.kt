/*
 * Renders text in a composable function that records, for each argument, whether it changed or was
 * defaulted, and skips its body when nothing changed. Otherwise it fills in defaults, resolves the
 * text color, merges the arguments into one style and hands everything to getNext.write. Change
 * state travels in two bitmasks: dirty covers text through textAlign and dirty1 covers lineHeight
 * through style. The composer groups must open and close in a fixed order, ending with
 * endRestartGroup, whose scope gets a lambda that reruns the whole function.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Consumed from the composer whenever the style argument is defaulted, and returned as is by
 * getLocalTextStyle.
 */
private val localTextStyle:
        onClearCredential<ViewModelProviderNewInstanceFactoryCompanion> =
    scrollTo.write(
        CredentialProviderPlayServicesImplonClearCredential4.viewModelsdefault(),
        {
            onTouchEvent.read()
        }
    )

/**
 * Bit k of defaults marks argument k (text is bit 0, style is bit 16) as defaulted. In the masks
 * each argument owns a three-bit slot starting at bit 3k+1, so modifier uses bits 4 to 6 of dirty.
 * Within a slot, 4 means changed, 2 means same and 6 means defaulted.
 */
fun MaterialText(
    text: String,
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
    color: Long,
    fontSize: Long,
    fontStyle: NavGraphViewModelLazyKtnavGraphViewModels2?,
    fontWeight: NavGraphViewModelLazyKtnavGraphViewModels1?,
    fontFamily: NavControllerViewModelCompanionFACTORY1?,
    letterSpacing: Long,
    textDecoration: getAdapterPosition?,
    textAlign: doesTransientStatePreventRecycling?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl) -> Unit)?,
    style: ViewModelProviderNewInstanceFactoryCompanion?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var modifier = modifier
    var color = color
    var fontSize = fontSize
    var fontStyle = fontStyle
    var fontWeight = fontWeight
    var fontFamily = fontFamily
    var letterSpacing = letterSpacing
    var textDecoration = textDecoration
    var textAlign = textAlign
    var lineHeight = lineHeight
    var overflow = overflow
    var softWrap = softWrap
    var maxLines = maxLines
    var minLines = minLines
    var onTextLayout = onTextLayout
    var style = style
    var dirty: Int = changed
    var dirty1: Int = changed1
    // Uses the same key as the trace event, and endRestartGroup must close it on both the skip
    // path and the run path.
    val restartComposer: Composer = composer.startRestartGroup(-2055108902)
    // Record for each argument whether it is defaulted or has changed since the last composition.
    if ((defaults and 1) != 0) {
        // Setting both bits gives the slot its low "same" bit, so the skip test treats a defaulted
        // argument as unchanged, and the argument is never compared.
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        // When the caller left the slot at zero, the composer compares the argument with its
        // stored value and records 4 if it differs or 2 if it is equal.
        dirty = dirty or if (restartComposer.changed(text)) {
            4
        } else {
            2
        }
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) {
            32
        } else {
            16
        }
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or if (restartComposer.changed(color)) {
            256
        } else {
            128
        }
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 3072
    } else if ((changed and 3072) == 0) {
        dirty = dirty or if (restartComposer.changed(fontSize)) {
            2048
        } else {
            1024
        }
    }
    if (defaults and 16 != 0) {
        dirty = dirty or 24576
    } else if ((changed and 24576) == 0) {
        dirty = dirty or if (restartComposer.changed(fontStyle)) {
            16384
        } else {
            8192
        }
    }
    if (defaults and 32 != 0) {
        dirty = dirty or 196608
    } else if ((196608 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(fontWeight)) {
            131072
        } else {
            65536
        }
    }
    if (defaults and 64 != 0) {
        dirty = dirty or 1572864
    } else if ((1572864 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(fontFamily)) {
            1048576
        } else {
            524288
        }
    }
    if (defaults and 128 != 0) {
        dirty = dirty or 12582912
    } else if ((12582912 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(letterSpacing)) {
            8388608
        } else {
            4194304
        }
    }
    if (defaults and 256 != 0) {
        dirty = dirty or 100663296
    } else if ((100663296 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(textDecoration)) {
            67108864
        } else {
            33554432
        }
    }
    if (defaults and 512 != 0) {
        dirty = dirty or 805306368
    } else if ((805306368 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(textAlign)) {
            536870912
        } else {
            268435456
        }
    }
    if (defaults and 1024 != 0) {
        // At this point dirty1 still equals changed1, so building the mask from changed1 keeps
        // every bit.
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or if (restartComposer.changed(lineHeight)) {
            4
        } else {
            2
        }
    }
    if (defaults and 2048 != 0) {
        dirty1 = dirty1 or 48
    } else if ((changed1 and 48) == 0) {
        dirty1 = dirty1 or if (restartComposer.changed(overflow)) {
            32
        } else {
            16
        }
    }
    if (defaults and 4096 != 0) {
        dirty1 = dirty1 or 384
    } else if ((changed1 and 384) == 0) {
        dirty1 = dirty1 or if (restartComposer.changed(softWrap)) {
            256
        } else {
            128
        }
    }
    if (defaults and 8192 != 0) {
        dirty1 = dirty1 or 3072
    } else if ((changed1 and 3072) == 0) {
        dirty1 = dirty1 or if (restartComposer.changed(maxLines)) {
            2048
        } else {
            1024
        }
    }
    if (defaults and 16384 != 0) {
        dirty1 = dirty1 or 24576
    } else if ((changed1 and 24576) == 0) {
        dirty1 = dirty1 or if (restartComposer.changed(minLines)) {
            16384
        } else {
            8192
        }
    }
    if (defaults and 32768 != 0) {
        dirty1 = dirty1 or 196608
    } else if ((196608 and changed1) == 0) {
        // The lambda is compared with changedInstance, so passing a new instance counts as a
        // change.
        dirty1 = dirty1 or if (restartComposer.changedInstance(onTextLayout)) {
            131072
        } else {
            65536
        }
    }
    // The style slot is only compared when style is not defaulted, and a defaulted style gets the
    // "same" bit 524288.
    if ((changed1 and 1572864) == 0) {
        dirty1 = dirty1 or if (defaults and 65536 == 0 && restartComposer.changed(style)) {
            1048576
        } else {
            524288
        }
    }
    // Only recompose when some argument changed or the composer cannot skip.
    if ((306783379 and dirty xor 306783378) != 0 || (dirty1 and 599187 xor 599186) != 0 || !restartComposer.skipping) {
        // The test above keeps only each slot's low bit plus bit 0. With 306783378 (bits 1, 4, 7 …
        // 28) the xor is zero only when every slot has its "same" bit and the force bit is clear,
        // and 599186 does the same for dirty1. For example, a changed text (slot value 4) leaves
        // bit 1 clear, so the body runs.
        restartComposer.startDefaults()
        // If the caller set bit 0 and the stored defaults are still valid, the defaults are not
        // recomputed and the values passed in are kept.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if (defaults and 65536 != 0) {
                // -3670017 is the complement of 3670016, so this clears bits 19 to 21, which is
                // style's whole slot.
                dirty1 = dirty1 and -3670017
            }
        } else {
            // Each argument whose defaults bit is set is replaced by its default here; the restart
            // lambda later captures these reassigned locals.
            if (defaults and 2 != 0) {
                modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            if (defaults and 4 != 0) {
                color = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels()
            }
            if (defaults and 8 != 0) {
                fontSize = setTransactionSuccessful.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            }
            if (defaults and 16 != 0) {
                fontStyle = null
            }
            if (defaults and 32 != 0) {
                fontWeight = null
            }
            if (defaults and 64 != 0) {
                fontFamily = null
            }
            if (defaults and 128 != 0) {
                letterSpacing = setTransactionSuccessful.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            }
            if (defaults and 256 != 0) {
                textDecoration = null
            }
            if (defaults and 512 != 0) {
                textAlign = null
            }
            if (defaults and 1024 != 0) {
                lineHeight = setTransactionSuccessful.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            }
            if (defaults and 2048 != 0) {
                overflow = hasAnyOfTheFlags.IconCompatParcelizer.ActivityViewModelLazyKt()
            }
            if (defaults and 4096 != 0) {
                softWrap = true
            }
            if (defaults and 8192 != 0) {
                maxLines = Integer.MAX_VALUE
            }
            if (defaults and 16384 != 0) {
                minLines = 1
            }
            if (defaults and 32768 != 0) {
                onTextLayout = null
            }
            if (defaults and 65536 != 0) {
                dirty1 = dirty1 and -3670017
                style = restartComposer.consume(localTextStyle as setFillViewport<*>) as ViewModelProviderNewInstanceFactoryCompanion
            }
        }
        // This is read after the defaults are applied, so the color lookup and the merge both see
        // a style taken from localTextStyle.
        val currentStyle: ViewModelProviderNewInstanceFactoryCompanion? = style
        restartComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(
                -2055108902,
                dirty,
                dirty1,
                "androidx.compose.material3.Text (Text.kt:109)"
            )
        }
        // An unspecified color falls back to the style's color, then to the current content color.
        restartComposer.startReplaceableGroup(79582827)
        var textColor: Long = color
        // The value compared here is the same one used as color's default. The inner group keeps
        // the composer's slots aligned whether or not this branch runs.
        if (color == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels()) {
            restartComposer.startReplaceableGroup(79582860)
            // On this path style must not be null, because the `!!` throws a NullPointerException
            // for a null style.
            var styleColor: Long = currentStyle!!.invoke()
            if (styleColor == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels()) {
                styleColor = (restartComposer.consume(abortAnimatedScroll.IconCompatParcelizer() as setFillViewport<*>) as getJSON_KEY_TRANSPORTScredentials_play_services_auth_release).ActivityViewModelLazyKtviewModels2()
            }
            restartComposer.endReplaceableGroup()
            textColor = styleColor
        }
        restartComposer.endReplaceableGroup()
        // The resolved color and the explicit arguments are layered onto currentStyle. A null
        // textAlign falls back to
        // doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.invoke().
        val mergedStyle = ViewModelProviderNewInstanceFactoryCompanion.IconCompatParcelizer(
            currentStyle,
            textColor,
            fontSize,
            fontWeight,
            fontStyle,
            fontFamily,
            letterSpacing,
            0L,
            textDecoration,
            textAlign?.viewModels()
                ?: doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.invoke(),
            0,
            lineHeight,
            0,
            0,
            16609104
        )
        // The changed mask is repacked into the callee's argument order. Text and modifier keep
        // their slots (14, 112). onTextLayout moves from dirty1 bits 16 to 18 down to bits 10 to
        // 12 (shr 6). Overflow, softWrap, maxLines and minLines move up by 9 bits into bits 13 to
        // 24. mergedStyle's slot, bits 7 to 9, stays zero, so the callee compares it itself.
        getNext.write(
            text,
            modifier,
            mergedStyle,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            null,
            restartComposer,
            dirty and 14 or (dirty and 112) or (dirty1 shr 6 and 7168) or (57344 and (dirty1 shl 9)) or (458752 and (dirty1 shl 9)) or (dirty1 shl 9 and 3670016) or (29360128 and (dirty1 shl 9)),
            256
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Nothing changed and the composer can skip, so the previous output for this group is
        // reused.
        restartComposer.skipToGroupEnd()
    }
    // When a scope comes back, it is given a lambda that reruns this function with the resolved
    // locals, changed with bit 0 set, and the original defaults.
    val scope: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartedComposer: Composer, _: Int ->
            MaterialText(
                text,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                minLines,
                onTextLayout,
                style,
                restartedComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed1),
                defaults
            )
        }
    }
}

/**
 * Returns the same localTextStyle instance that supplies a defaulted style.
 */
fun getLocalTextStyle(): onClearCredential<ViewModelProviderNewInstanceFactoryCompanion> {
    return localTextStyle
}
