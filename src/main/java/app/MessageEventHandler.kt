/*
 * Sends a Message event with the name and text through EventDispatcher, directly on the main
 * thread and otherwise through the executor from LivenessCaptureFragment_MembersInjector.
 */
package app

internal object MessageEventHandler : Function2<String, String, Unit> {

    override fun invoke(name: String, message: String) {
        if (MainThreadCheck.isMainThread()) {
            EventDispatcher.send(ActivityRetainedComponentManagerLifecycleModule.Event.Message(name, message))
        } else {
            LivenessCaptureFragment_MembersInjector.getInstance().execute {
                EventDispatcher.send(ActivityRetainedComponentManagerLifecycleModule.Event.Message(name, message))
            }
        }
    }
}
