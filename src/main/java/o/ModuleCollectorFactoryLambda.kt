/*
 * Adds one item to a Compose scope when invoked with that scope. The item's composable body is a
 * TransferActivityScreenLambda that receives every captured holder, flag and callback. Calling
 * invoke just forwards to buildContent, so both entry points behave the same way.
 */
package o

import app.OptionItem

import kotlin.jvm.internal.Lambda

internal class ModuleCollectorFactoryLambda internal constructor(
    private val stateObserver: StateObserver,
    private val module: ValueHolder<List<TransferItem>>,
    private val onItemEvent: (ScreenEvent.ItemAction.ItemEvents) -> Unit,
    private val fadeVisibility: Boolean,
    private val declaredMethod: String,
    private val flashMode: ValueHolder<List<OptionItem>>,
    private val setType: ValueHolder<List<MrzItem>>,
    private val moduleEvents: (ScreenEvent.ModuleEvents) -> Unit,
    private val currentValue: StatusCallback<String, Boolean, String, FlowStatus, Unit>,
    private val source: ValueHolder<GlareItem>
) : Lambda<Unit>(1), (ComposeScope) -> Unit {

    override fun invoke(p1: ComposeScope) {
        buildContent(p1)
    }

    /**
     * Copies the fields into locals and registers exactly one item. The holders are passed on as
     * they are, not read here. The screen lambda's arguments follow its constructor order.
     */
    fun buildContent(composeScope: ComposeScope) {
        val supplier = this.module
        val supplier2 = this.setType
        val function1 = this.moduleEvents
        val function4 = this.currentValue
        val supplier3 = this.source
        val stateObserver = this.stateObserver
        ComposeScope.item(
            composeScope,
            ComposableLambdas.composableLambda(
                -1770189904,
                true,
                TransferActivityScreenLambda(stateObserver, supplier, onItemEvent, fadeVisibility, declaredMethod, this.flashMode, supplier2, function1, function4, supplier3)
            )
        )
    }
}
