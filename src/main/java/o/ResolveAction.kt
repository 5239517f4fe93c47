package o

internal class ResolveAction(private val buffer: WebModuleScreen) : (String) -> Unit {

    override fun invoke(value: String) {
        val companion = WebModuleNavigator.Companion
        // The navigator is created for the screen's module arguments, then the resolved value is dispatched.
        ActionDispatcher.dispatch(arrayOf<Any?>((WebModuleNavigator.Companion.create(arrayOf<Any?>(companion, this.buffer.moduleArgs()), 457363630, -457363630, System.identityHashCode(companion)) as WebModuleNavigator).resolve(value)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }
}
