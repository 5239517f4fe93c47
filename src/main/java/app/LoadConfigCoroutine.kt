/*
 * Coroutine body that takes the config option at the page state's current page and compares it
 * with the selected config held in the Response's screen model. Only when they differ does it send
 * a Config.Selected event through the Response's event handler, so re-running on an already
 * selected page sends nothing. invoke goes through create to get a fresh instance carrying the
 * same list, page state and Response, then runs its body directly with Unit.
 */
package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ScreenModel

@Suppress("UNCHECKED_CAST")
internal class LoadConfigCoroutine(
    private val biometricModuleConfigList: List<ConfigOption>,
    private val container: PageState,
    private val offersAndPromotionsArgs: Response,
    continuation: Continuation<*>?,
) : CoroutineBlock(2, continuation as Continuation<Any?>?),
    (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invokeSuspend(`$result`: Any?): Any {
        CoroutineMarkers.suspendMarker()
        // The current page must index into the list, or get throws IndexOutOfBoundsException.
        val selfieTaskConfigSerializer = biometricModuleConfigList[container.currentPage()]
        // The comparison uses equals through ==, so an equal but distinct option also counts as
        // already selected.
        val isCaptureCompleted = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(offersAndPromotionsArgs),
            -1157186570,
            1157186579,
            System.identityHashCode(offersAndPromotionsArgs),
        ) as ScreenModel) as PKIMessage).selectedConfigState().currentValue() == selfieTaskConfigSerializer
        if (!isCaptureCompleted) {
            offersAndPromotionsArgs.eventHandler().invoke(ScreenEvent.Config.Selected(selfieTaskConfigSerializer))
        }
        return Unit
    }

    fun start(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (create(coroutineScope, continuation) as LoadConfigCoroutine).invokeSuspend(Unit)

    override fun invoke(value1: CoroutineScope, value2: Continuation<in Unit>): Any? = start(value1, value2)

    /**
     * The first argument is ignored; only the captured list, page state, Response and new
     * continuation are carried over.
     */
    override fun create(objectValue1: Any?, continuation: Continuation<*>): Continuation<Unit> =
        LoadConfigCoroutine(biometricModuleConfigList, container, offersAndPromotionsArgs, continuation) as Continuation<Unit>
}
