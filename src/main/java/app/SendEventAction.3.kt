package app

import kotlin.jvm.internal.Lambda

internal class SendEventAction(private val function: Function1<ScreenContract.Event, Unit>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        function(ScreenContract.Event.Default.INSTANCE)
    }
}
