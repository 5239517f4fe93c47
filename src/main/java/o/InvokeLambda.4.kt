package o

import kotlin.jvm.internal.Lambda

internal class InvokeLambda(
    private val screen: ContentScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        sendAction()
    }

    fun sendAction() {
        screen.getEventHandler().invoke(ScreenEvent.Action.Tap.INSTANCE)
    }
}
