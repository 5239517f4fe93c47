package o

internal class ViewModelsAction(private val buffer: WebModuleScreen) : () -> Unit {

    override fun invoke() {
        sendClose(buffer)
    }

    // Looks up the screen's handler through the indirect call table and sends it the close event.
    fun sendClose(buffer: WebModuleScreen) {
        @Suppress("UNCHECKED_CAST")
        (HandlerRegistry.lookup(arrayOf<Any?>(buffer), 1598841046, -1598841035, System.identityHashCode(buffer)) as Function1<Any?, Any?>).invoke(ScreenEvent.Navigation.Exit.Close)
    }
}
