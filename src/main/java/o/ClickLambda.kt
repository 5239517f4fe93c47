/*
 * Zero-argument callback: when invoked, it asks MemberDispatcher for a handler keyed on the
 * wrapped InfoScreen and applies it to the info dialog's show value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ClickLambda(
    private val identifier: InfoScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // The unchecked cast fails with ClassCastException if dispatch returns anything other than
        // a function.
        @Suppress("UNCHECKED_CAST")
        (MemberDispatcher.dispatch(
            arrayOf<Any?>(identifier),
            1598841046,
            -1598841035,
            System.identityHashCode(identifier)
        ) as (Any?) -> Any?).invoke(
            ScreenEvents.instance.navigation.infoDialog.show
        )
    }
}
