package app

import kotlin.jvm.internal.Lambda

/**
 * Wraps entered menu text in a TextEntered event and passes it to the owner's event handler on
 * each call.
 */
internal class AddMenuProviderLambda2(
    private val `owner`: AppContent
) : Lambda<Unit>(1), Function1<String, Unit> {
    fun dispatch(text: String) {
        owner.access001().invoke(
            AppEvent.`Menu`.TextEntered(text)
        )
    }

    override fun invoke(text: String) {
        dispatch(text)
    }
}
