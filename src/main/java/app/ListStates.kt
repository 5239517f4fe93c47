/*
 * Supplies a shared empty list measurement, a default height value and a remembered list scroll
 * state. `rememberListState` opens a replaceable group and, when tracing is on, a trace section.
 * Inside it, a nested group caches an initializer lambda in the composer. It then hands that
 * lambda and the state saver to `SaveableRemember.rememberSaved`. Each start call is closed in
 * reverse order before returning.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ListStates {
    /**
     * Every size, count and offset is 0 or 0f, the item list is empty and the orientation is
     * Vertical, so the instance describes a list with nothing laid out.
     */
    private val defaultState: MeasuredList = MeasuredList(
        null,
        0,
        false,
        0f,
        object : LayoutResult {
            // Kept in a field so every call to alignmentLines returns the same map instance.
            private val map: Map<AlignmentLineKey, Int> = AlignmentLineMaps.empty()
            override fun placeChildren() {}
            override fun width(): Int = 0
            override fun alignmentLines(): Map<AlignmentLineKey, Int> = map
            override fun height(): Int = 0
        },
        0f,
        false,
        emptyList(),
        0,
        0,
        0,
        false,
        ListOrientation.Vertical,
        0,
        0
    )

    private val defaultHeight: Float = Dimensions.of(1.0f)

    @JvmStatic
    fun rememberListState(composer: Composer): ListScrollState {
        composer.startReplaceableGroup(1470655220)
        if (isTraceInProgress()) {
            traceEventStart(
                1470655220, 0, -1,
                "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:77)"
            )
        }
        // Empty array passed as the inputs argument of rememberSaved.
        val stateManager = arrayOfNulls<Any>(0)
        val saver = ListScrollState.Companion.stateSaver()
        composer.startReplaceableGroup(-1648357620)
        val changedInit = composer.changed(0)
        val changedInit2 = composer.changed(0)
        // On first composition the slot holds Composer.Empty, so the lambda building
        // ListScrollState(0, 0) is created and stored; later compositions reuse the stored lambda
        // unless either changed call reports true.
        var lambdaObj = composer.rememberedValue()
        if (changedInit or changedInit2 || lambdaObj === Composer.Empty) {
            val init = {
                ListScrollState(0, 0)
            }
            composer.updateRememberedValue(init)
            lambdaObj = init
        }
        // Closes the inner group opened before the remembered lambda, so it must run before
        // rememberSaved and before the outer group ends.
        composer.endReplaceableGroup()
        val retStateManager = SaveableRemember
            .rememberSaved(stateManager, saver, null, lambdaObj as () -> ListScrollState, composer, 72, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return retStateManager as ListScrollState
    }

    @JvmStatic
    fun defaultState(): MeasuredList = defaultState

    @JvmStatic
    fun defaultHeight(): Float = defaultHeight
}
