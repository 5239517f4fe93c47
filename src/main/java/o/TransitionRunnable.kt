/*
 * A deferred task holding a transition, a fallback component and a delay; each invocation repeats
 * the navigator lookup and the scheduling call.
 */
package o

// 优先使用当前条目的导航器，否则退回组件提供的导航器，再按 delay 调度宿主容器
internal class TransitionRunnable(
    private val transition: TransitionController,
    private val component: NavigationComponent,
    private val delay: Long
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        // The host context decides the lookup path: direct contexts read the host's current entry,
        // others the current group's active entry.
        val navigator = (if (EntryResolver.isDirect(TransitionController.hostContext(transition))) {
            transition.host().currentEntry()?.entryNavigator()
        }
        else {
            transition.host().currentGroup()
                ?.activeEntry()?.entryNavigator()
        }) ?: component.navigator()

        // The non-null assertion throws if the host has no container, and the cast fails unless it
        // is a Screen.
        Screen.Navigator.schedule(navigator, transition.host().container()!! as Screen, delay)
    }

}
