/*
 * Forwards each boolean change as a SetFlag action to the task's event handler.
 */
package app

class FlagChangeListener(
    private val task: TaskEventHost
) : (Boolean) -> Unit {
    override fun invoke(incomplete: Boolean) {
        task.eventHandler().invoke(ScreenEvents.Action.SetFlag(incomplete))
    }
}
