/*
 * Sends one of two top-bar events for the kids screen, depending on whether child details are
 * present. It reads the screen state and the event sink through AccessDispatcher, keyed by the
 * adapter's identity hash. A missing child value yields NewChild with the current ScreenConfig. A
 * present one yields ExistingChild carrying both the details and the config.
 */
package o

import core.ScreenConfig

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

internal class DocumentWriteCallback(private val adapter: KidsScreenAdapter) : Function0<Unit> {
    override fun invoke() {
        dispatchEvent()
    }

    @Suppress("UNCHECKED_CAST")
    public fun dispatchEvent() {
        // A null childDetails value picks the new-child branch; each branch fetches the state
        // again instead of reusing this read.
        if (((AccessDispatcher.dispatch(arrayOf<Any?>(adapter), -1157186570, 1157186579, System.identityHashCode(adapter)) as ScreenStateSource) as ScreenState).childDetails().value() == null) {
            val function1 = AccessDispatcher.dispatch(arrayOf<Any?>(adapter), 1598841046, -1598841035, System.identityHashCode(adapter)) as Function1<Any?, Any?>
            val config = ((AccessDispatcher.dispatch(arrayOf<Any?>(adapter), -1157186570, 1157186579, System.identityHashCode(adapter)) as ScreenStateSource) as ScreenState).config().value() as ScreenConfig
            function1.invoke(KidsScreenContract.Event.TopBar.NewChild(config))
        } else {
            val function1 = AccessDispatcher.dispatch(arrayOf<Any?>(adapter), 1598841046, -1598841035, System.identityHashCode(adapter)) as Function1<Any?, Any?>
            val details = ((AccessDispatcher.dispatch(arrayOf<Any?>(adapter), -1157186570, 1157186579, System.identityHashCode(adapter)) as ScreenStateSource) as ScreenState).childDetails().value()
            // The !! relies on the earlier check having seen a non-null value; this is a second
            // read, and if it returns null it throws.
            val childDetailsModel = details!! as ChildDetailsModel
            val config = ((AccessDispatcher.dispatch(arrayOf<Any?>(adapter), -1157186570, 1157186579, System.identityHashCode(adapter)) as ScreenStateSource) as ScreenState).config().value() as ScreenConfig
            function1.invoke(KidsScreenContract.Event.TopBar.ExistingChild(childDetailsModel, config))
        }
    }
}
