/*
 * In the primary mode it builds a Details navigation target from the screen state's label and the
 * first catalog entry and passes it to a callback that CallBridge returns for the controller. In
 * any other mode it sends the fallback action to the controller's action handler.
 */
package o

import shared.ScreenContract

import shared.ProductType

/**
 * Opens the details target for the first catalog entry when the controller is in the primary mode,
 * otherwise reports the fallback action.
 */
internal class ConditionalEmitLambda(
    private val controller: ScreenController
) : () -> Unit {
    fun emitForMode() {
        if (ScreenController.modeOf(controller) == ScreenMode.Kind.PRIMARY) {
            // The cast to a one-argument function throws ClassCastException if CallBridge returns
            // anything else.
            val callback = CallBridge.call(arrayOf(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as Function1<Any?, Unit>
            val label = (CallBridge.call(arrayOf(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as ScreenState).label().value() as String
            val type = ProductType.SAVINGS
            // An empty entry list makes get(0) throw, so this branch needs at least one catalog
            // entry.
            val entry = ((CallBridge.call(arrayOf(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as ScreenState).catalog().value() as ProductCatalog).entries().get(0) as ProductEntry
            val entryId = ProductEntry.dispatch(arrayOf(entry), -1069077270, 1069077270, System.identityHashCode(entry)) as String
            val entryNumber = (((CallBridge.call(arrayOf(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as ScreenState).catalog().value() as ProductCatalog).entries().get(0) as ProductEntry).number()
            val mode = DisplayMode.PRESENTMENT
            callback.invoke(ScreenContract.Action.Navigate.Target.Details(label, type, entryId, entryNumber.toString(), mode))
        } else {
            controller.actionHandler().invoke(ScreenContract.Action.Fallback.INSTANCE)
        }
    }

    override fun invoke() = emitForMode()
}
