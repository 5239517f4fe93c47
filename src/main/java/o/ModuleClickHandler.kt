/*
 * Turns the current subscription selection into a subscribe navigation event for the screen. For a
 * PackageSubscriptionItem it fetches a handler from the screen through FieldAccessors.dispatch and
 * sends ForPackage. For an EligibleCardModel it makes the same handler lookup, also fetches a
 * SessionData from the screen, reads a String from it, and sends ForCard. A null selection or any
 * other item type sends nothing.
 */
package o

import app.ObservableValue

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.EligibleCardModel

internal class ModuleClickHandler internal constructor(
    internal val selectedItem: ObservableValue<SubscriptionItem>,
    internal val screen: SubscriptionScreen
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Runs the click work and returns Unit so the object can serve as a () -> Any? callback.
     */
    override fun invoke(): Any? {
        openSelectedItem()
        return Unit
    }

    fun openSelectedItem() {
        // The selection is read once, so a change made during handling does not alter which event
        // is built.
        val item = selectedItem.current()
        if (item != null) {
            val owner = screen
            if (item is PackageSubscriptionItem) {
                @Suppress("UNCHECKED_CAST")
                (FieldAccessors.dispatch(
                    arrayOf<Any?>(owner),
                    1598841046, -1598841035, System.identityHashCode(owner)
                ) as (Any?) -> Any?)
                    .invoke(ScreenEvent.Navigation.Subscribe.ForPackage(item))
            } else if (item is EligibleCardModel) {
                @Suppress("UNCHECKED_CAST")
                val function = FieldAccessors.dispatch(
                    arrayOf<Any?>(owner),
                    1598841046, -1598841035, System.identityHashCode(owner)
                ) as (Any?) -> Any?
                val model: EligibleCardModel = item
                // A second lookup on the same screen yields the session; any other returned type
                // fails the cast with ClassCastException.
                val session = FieldAccessors.dispatch(
                    arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)
                ) as SessionData
                val sessionValue = SessionData.dispatch(
                    arrayOf<Any?>(session),
                    -31991225, 31991225, System.identityHashCode(session)
                ) as String
                function.invoke(ScreenEvent.Navigation.Subscribe.ForCard(model, sessionValue))
            }
        }
    }
}
