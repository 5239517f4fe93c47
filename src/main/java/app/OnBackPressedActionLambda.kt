package app

import kotlin.jvm.internal.Lambda

/**
 * Reads the first flag of the triple held by check on every call, and reports Enabled through
 * onResult when it is true, otherwise Disabled.
 */
internal class OnBackPressedActionLambda 
(
	private val check: ValueHolder<ValueTriple<Boolean, Boolean, Boolean>>,
	private val onResult: (BackPressEvents.Action) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

	override fun invoke() = onInvoke()
    fun onInvoke() {

        if(check.current().first())
            onResult(BackPressEvents.Action.Enabled)
        else
            onResult(BackPressEvents.Action.Disabled)
    }
}
