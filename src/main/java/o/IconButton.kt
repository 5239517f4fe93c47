/*
 * Draws a clickable icon button as a restartable composable. It records which arguments changed in
 * a dirty mask and fills in defaults for arguments whose default bit is set. It then emits one
 * layout node whose modifier joins the caller's modifier, a value read from colors for the enabled
 * state, and click handling, and renders content inside it with a content color from colors. The
 * dirty mask decides whether the whole body is skipped. Groups opened on the composer must close
 * in reverse order, and the restart lambda calls the function again with the values resolved here.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

fun IconButton(
    onClick: () -> Unit,
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    enabled: Boolean,
    colors: initVelocityTrackerIfNotExists,
    interactionSource: withMutableSnapshot,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // Local copies are needed because the defaults step may replace them, and the restart lambda
    // must see the replaced values.
    var resolvedModifier = modifier
    var resolvedEnabled = enabled
    var resolvedColors = colors
    var resolvedInteractionSource = interactionSource
    val restartComposer = composer.startRestartGroup(-1142896114)
    // Builds the dirty mask from the changed and default flags
    var dirty = if ((default and 1) != 0) {
        // Each argument owns a bit slot. Value 2 means unchanged, 4 means changed, and 6 means a
        // static default, so a defaulted onClick is never compared.
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = default and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(resolvedModifier)) 32 else 16
    }
    val enabledDefault = default and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(resolvedEnabled)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        // Colors has no static-default branch. Even when defaulted it is marked 1024, because its
        // default is computed from the composer later.
        dirty = dirty or if ((default and 8) == 0 && restartComposer.changed(resolvedColors)) 2048 else 1024
    }
    val interactionSourceDefault = default and 0x10
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.changed(resolvedInteractionSource)) 16384 else 8192
    }
    if ((default and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(content)) 131072 else 65536
    }
    // Only the low bit of each slot and bit 0 are checked. If every argument is unchanged, the
    // mask is 2|16|128|1024|8192|65536 = 74898, which matches, so the body is skipped while the
    // composer is skipping. Any value of 4 clears its checked bit and forces the body to run.
    if ((0x12493 and dirty) == 74898 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startDefaults()
        // Bit 0 of changed is set by the restart lambda. With valid defaults, the defaults group
        // is skipped and the values captured for the restart are kept.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((default and 8) != 0) {
                // Clears the colors slot (0x1c00) whenever colors was defaulted, so its 1024 no
                // longer stands in the mask.
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer
            }
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            if ((default and 8) != 0) {
                resolvedColors = inChild.ActivityViewModelLazyKt.ActivityViewModelLazyKt(restartComposer)
                dirty = dirty and 0x1c00.inv()
            }
            if (interactionSourceDefault != 0) {
                restartComposer.startReplaceableGroup(793644531)
                var remembered = restartComposer.rememberedValue()
                // Composer.Empty appears only on the first composition of this slot. Later passes
                // reuse the same interaction source instance.
                if (remembered === Composer.Empty) {
                    remembered = withoutReadObservation.IconCompatParcelizer()
                    restartComposer.updateRememberedValue(remembered)
                }
                val source = remembered as withMutableSnapshot
                restartComposer.endReplaceableGroup()
                resolvedInteractionSource = source
            }
        }
        restartComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(-1142896114, dirty, -1, "androidx.compose.material3.IconButton (IconButton.kt:81)")
        }
        val styledModifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                accessmergedWriteObserver.invoke(
                    isOffScreen.write(resolvedModifier),
                    onInterceptTouchEvent.read.ActivityViewModelLazyKt()
                ),
                arrowScroll.read(onInterceptTouchEvent.read.read(), restartComposer)
            ),
            resolvedColors.read(resolvedEnabled)
        )
        val role = ProcessLifecycleInitializer.IconCompatParcelizer.IconCompatParcelizer()
        // The third argument is built from half of the value that also feeds the styled modifier.
        // Clicks go to onClick only through this modifier, with resolvedEnabled and role.
        val clickableModifier = takeNestedSnapshot.read(
            styledModifier,
            resolvedInteractionSource,
            copyWindowDataInto.RemoteActionCompatParcelizer(
                false,
                getTransactionExecutor.ActivityViewModelLazyKt(onInterceptTouchEvent.read.ActivityViewModelLazyKt() / 2.0f),
                0L,
                restartComposer,
                54,
                4
            ),
            resolvedEnabled,
            ProcessLifecycleInitializer.ActivityViewModelLazyKt(role),
            onClick,
            8
        )
        val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
        restartComposer.startReplaceableGroup(733328855)
        val measurePolicy = check.write(alignment, false, restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(clickableModifier)
        // The node can only be created under a compatible applier. Otherwise a failing call is
        // made first.
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
            performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // The composite key hash is written only on insert or when it differs, which avoids a
        // redundant update each pass.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val scope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
        val contentColor = resolvedColors.RemoteActionCompatParcelizer(resolvedEnabled)
        // Shifting right by 12 and masking with 0x70 moves content's slot to the second-argument
        // position. For example, an unchanged content (65536) becomes 16.
        scrollTo.read(
            abortAnimatedScroll.IconCompatParcelizer()
                .read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(contentColor)),
            content,
            restartComposer,
            getGoogleApiAvailability.IconCompatParcelizer or ((dirty shr 12) and 0x70)
        )
        // Closes the groups opened for the content, node, key-hash and measure-policy sections, in
        // reverse order. A mismatch would corrupt the composer's group structure.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Null when no restart scope was recorded, and then no restart lambda is registered.
    val updateScope = restartComposer.endRestartGroup()
    if (updateScope != null) {
        // The resolved values are captured, so a restart reuses the already filled-in defaults.
        // Bit 0 marks the call as a restart.
        val scopeModifier = resolvedModifier
        val scopeEnabled = resolvedEnabled
        val scopeColors = resolvedColors
        val scopeInteractionSource = resolvedInteractionSource
        updateScope.updateScope { nextComposer, _ ->
            IconButton(
                onClick,
                scopeModifier,
                scopeEnabled,
                scopeColors,
                scopeInteractionSource,
                content,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                default
            )
        }
    }
}
