/*
 * Starts the host's postponed enter transition once the host's activity reports ready; the
 * companion action runs that check and start for a given task.
 */
package app

class PostponedEnterTask(val host: ContextMenuHost) :
    ReadinessCheck {
    override fun isTransitionReady(): Boolean {
        return host.activity().isReady()
    }

    companion object {
        val action: (PostponedEnterTask) -> Unit = { transition ->
            if (transition.isTransitionReady()) {
                transition.host.startPostponedEnter()
            }
        }
    }
}
