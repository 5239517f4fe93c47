package o

import kotlin.jvm.internal.Lambda

internal class WriteAction(
    private val domain: ScreenHost
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        domain.eventHandler()
            .invoke(Clear.Event.Triggered.INSTANCE)
    }

}
