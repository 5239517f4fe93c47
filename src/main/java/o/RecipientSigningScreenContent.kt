/*
 * Builds the recipient signing screen body as a composable lambda taking content padding, a
 * composer and a change mask. It lays out a full-size column whose gestures come from the zoom
 * state, and places inside it a web view scaled by that zoom and wired to the navigator, content
 * state and page client. After the column it reads the error flag from the screen's view model and
 * shows an error dialog whose dismiss callback is bound to the screen. Every group start must keep
 * its matching end in the order shown, or the composer's slot table falls out of step.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class RecipientSigningScreenContent(
    private val screen: RecipientSigningScreen,
    private val zoomState: ZoomState,
    private val contentState: WebContentState,
    private val navigator: WebNavigator,
    private val pageClient: SigningPageClient
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        return content(padding, composer, changed)
    }

    fun content(
        padding: ContentPadding,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the masked bits equal 16 and the composer allows skipping:
        // changed = 0x10 gives 0x10 and may skip, while 0x11 gives 0x11 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This trace start is paired with the end at the bottom of the method, so both must run on
        // every non-skipped pass.
        if (isTraceInProgress()) {
            traceEventStart(-1786315118, changed, -1, "")
        }
        val alignment = Alignments.Horizontal.center()
        val fillModifier = SizeModifiers.fillMax(UiModifier.Companion)
        composer.startReplaceableGroup(511544464)
        // The gesture block is created only when the slot is empty, so the same instance survives
        // recomposition and keeps the zoom state from the first composition.
        var rememberedGesture = composer.rememberedValue()
        if (rememberedGesture === Composer.Empty) {
            rememberedGesture = ZoomGestureBlock(zoomState, null)
            composer.updateRememberedValue(rememberedGesture)
        }
        val gestureBlock = rememberedGesture as Function2<Any?, Any?, Any?>
        composer.endReplaceableGroup()
        val columnModifier = GestureModifiers.withGestures(fillModifier, Unit, gestureBlock)

        // Column holding the signing web view
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.Vertical.top(), alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.factory()
        val materialized = ModifierMaterializer.materialize(columnModifier)
        // The column node can only be built on a UI applier, so any other applier is reported
        // before a node is created.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first insertion; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.wrap(composer)
        NodeUpdater.update(updater, measurePolicy, UiNode.Companion.setPolicy())
        NodeUpdater.update(updater, localMap, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only when inserting or when it differs from the remembered one,
        // which avoids redundant node updates.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.DEFAULT as ColumnContentScope
        // The same zoom scale is passed for both axes, so the web view scales evenly.
        val webViewModifier = LayerModifiers.layer(
            SizeModifiers.fillMax(UiModifier.Companion),
            RecipientSigningScreen.webViewScale(zoomState),
            RecipientSigningScreen.webViewScale(zoomState),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0L, null, false, 0L, 0L, 0, 131068
        )
        val onCreated = WebViewCreated.INSTANCE
        val onPageEvent = PageEventHandler.INSTANCE
        val client = pageClient as WebPageClient
        WebViewContent.dispatch(
            arrayOf<Any?>(contentState, webViewModifier, false, navigator, onCreated, null, onPageEvent, client, null, composer, 1597824, 288),
            1763523141,
            -1763523141,
            1597824
        )
        // These close, in reverse order, the scope group, the column node, and the two groups
        // opened for the column.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Error dialog shown when recipient signing fails
        val errorVisible = ((SigningStateAccess.dispatch(
            arrayOf<Any?>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(screen)
        ) as RecipientSigningViewModel) as ErrorStateHolder).errorVisible().current() as Boolean
        composer.startReplaceableGroup(511546132)
        // The dismiss callback is rebuilt when the screen changes, so it never targets a stale
        // screen.
        val screenChanged = composer.changed(screen)
        var rememberedDismiss = composer.rememberedValue()
        if (screenChanged || rememberedDismiss === Composer.Empty) {
            rememberedDismiss = ErrorDialogDismiss(screen)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<Unit>
        composer.endReplaceableGroup()
        ErrorDialog.show(
            errorVisible,
            onDismiss,
            TextResources.fromId(R.string.loan_origination_recipient_signing_error_title),
            TextResources.fromId(R.string.loan_origination_recipient_signing_error_message),
            TextResources.fromId(R.string.loan_origination_recipient_signing_error_button),
            null,
            0L,
            null,
            null,
            composer,
            0,
            480
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
