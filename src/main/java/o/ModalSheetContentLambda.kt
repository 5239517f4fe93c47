/*
 * Composes the body of a modal bottom sheet inside a constraints box: first a scrim, then a
 * surface that the shared ModalSheetState positions, drags and scrolls. Each call reads the box's
 * max height and builds a modifier chain of width limits, pane semantics, offset, nested scroll,
 * draggable and sheet anchors. It then hands that chain to SheetSurface along with a composable
 * wrapper around the caller's content. The semantics, offset, scroll connection and drag-stop
 * objects are cached in replaceable groups, so they survive recomposition until their key input
 * changes.
 */
package o

import app.ScrollConnection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope

internal class ModalSheetContentLambda(
    private val maxWidth: Long,
    private val onDismiss: () -> Unit,
    private val sheetState: ModalSheetState,
    private val insets: UiModifier,
    private val peekHeight: Float,
    private val onOffsetChanged: (Float) -> Unit,
    private val shape: OutlineShape,
    private val containerColor: Long,
    private val contentColor: Long,
    private val tonalElevation: Float,
    private val sheetContent: (Composer, Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetContentWrapper: (ColumnContentScope, Composer, Int) -> Unit
) : (ConstraintsBoxScope, Composer, Int) -> Unit {

    override fun invoke(localInsets: ConstraintsBoxScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the mask 6 bits are zero, the caller has not settled whether the box scope changed,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(localInsets)) 4 else 2
        }
        // Work is skipped only when the masked bits equal 18: changed=16 with an unchanged scope
        // gives dirty=18 and skips while the composer is skipping, but a changed scope gives 20,
        // which masks to 16 and recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2008499679, dirty, -1, "androidx.compose.material3.ModalBottomSheet.<anonymous>.<anonymous> (ModalBottomSheet.android.kt:184)")
            }
            // This height comes from the box constraints and later places the anchors through
            // sheetAnchors.
            val maxHeight = ConstraintsValues.maxHeight(localInsets.constraints())
            // The scrim's visible flag is true for every target value except Hidden.
            ModalSheets.scrim(maxWidth, onDismiss, sheetState.targetValue() != SheetVisibility.Hidden, composer, 0)
            val paneTitle = StringResources.getString(UiStrings.fromResource(ro.fenbeto.pay.R.string.m3c_bottom_sheet_pane_title), composer)
            // Width is limited to between 0 and peekHeight, then filled within that limit, and the
            // sheet is aligned to the top center of the box.
            val alignedModifier = localInsets.align(
                SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(insets, 0.0f, peekHeight, 1)),
                BoxAlignment.defaults.topCenter()
            )

            // Each cached object is reused unless its key changed or the slot is still
            // Composer.Empty; the group keeps that slot at a stable position.
            composer.startReplaceableGroup(-1482644208)
            val titleChanged = composer.changed(paneTitle)
            var semanticsBlock = composer.rememberedValue()
            if (titleChanged || semanticsBlock === Composer.Empty) {
                semanticsBlock = `ModalSheetContentLambda$Semantics`(paneTitle)
                composer.updateRememberedValue(semanticsBlock)
            }
            val paneSemantics = semanticsBlock as `ModalSheetContentLambda$Semantics`
            composer.endReplaceableGroup()
            val semanticsModifier = SemanticsModifiers.semantics(alignedModifier, paneSemantics)

            composer.startReplaceableGroup(-1482644143)
            val stateChanged = composer.changed(sheetState)
            var offsetBlock = composer.rememberedValue()
            if (stateChanged || offsetBlock === Composer.Empty) {
                offsetBlock = `ModalSheetContentLambda$Offset`(sheetState)
                composer.updateRememberedValue(offsetBlock)
            }
            val sheetOffset = offsetBlock as `ModalSheetContentLambda$Offset`
            composer.endReplaceableGroup()
            val read = OffsetModifiers.offset(semanticsModifier, sheetOffset)

            // The connection is keyed on sheetState only, so a new onOffsetChanged alone keeps the
            // cached connection.
            composer.startReplaceableGroup(-1482643839)
            val connectionStateChanged = composer.changed(sheetState)
            var connection = composer.rememberedValue()
            if (connectionStateChanged || connection === Composer.Empty) {
                connection = SheetNestedScroll.connection(sheetState, ScrollOrientation.Vertical, onOffsetChanged)
                composer.updateRememberedValue(connection)
            }
            val onPropertyChangedCallback2 = connection as ScrollConnection
            composer.endReplaceableGroup()
            val boxModifier = NestedScrollModifiers.nestedScroll(read, onPropertyChangedCallback2)

            // Dragging is enabled only while the sheet is visible, and draggable also receives
            // whether the anchored state is animating.
            val dragState = sheetState.anchoredState().dragState()
            val orientation = ScrollOrientation.Vertical
            val enabled = sheetState.isVisible()
            val animationRunning = sheetState.anchoredState().isAnimationRunning()

            // The drag-stop handler is rebuilt whenever onOffsetChanged changes, and is created
            // with null as its second argument.
            composer.startReplaceableGroup(-1482643097)
            val callbackChanged = composer.changed(onOffsetChanged)
            var dragStoppedBlock = composer.rememberedValue()
            if (callbackChanged || dragStoppedBlock === Composer.Empty) {
                val created = `ModalSheetContentLambda$DragStopped`(onOffsetChanged, null)
                composer.updateRememberedValue(created)
                dragStoppedBlock = created
            }
            val onDragStopped = dragStoppedBlock as `ModalSheetContentLambda$DragStopped`
            composer.endReplaceableGroup()

            // Order matters here: draggable wraps the chain of nested scroll, offset and
            // semantics, and sheetAnchors wraps that result using maxHeight.
            SheetSurface.surface(
                ModalSheets.sheetAnchors(
                    DraggableModifiers.draggable(boxModifier, dragState, orientation, enabled, null, animationRunning, null, onDragStopped, false, 168),
                    sheetState,
                    maxHeight
                ),
                shape,
                containerColor,
                contentColor,
                tonalElevation,
                0.0f,
                ComposableLambdas.composableLambda(
                    composer,
                    1096570852,
                    `ModalSheetContentLambda$5`(sheetContent, sheetState, onDismiss, scope, sheetContentWrapper)
                ) as (Composer, Int) -> Unit,
                composer,
                12582912,
                96
            )
            // This check is separate from the one that started the trace, so the end event is
            // emitted only if tracing is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
