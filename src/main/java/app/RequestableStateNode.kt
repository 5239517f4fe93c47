/*
 * Publishes this node's active flag and a request action to a StateOwner; updateActive only
 * changes the flag that later contribute calls report.
 */
package app

internal class RequestableStateNode :
    NodeModifier.Base(), StateContributor,
    Requestable {
    private var active: Boolean = false
    private var requester: RequestHandle = RequestHandle()

    override fun contribute(owner: StateOwner) {
        StateKeys.setActive(
            owner,
            active,
        )
        StateKeys.setRequestAction(
            owner,
            {
                // Hands this node itself to Requests.perform each time the action is invoked.
                Requests.perform(this)
            },
        )
    }

    fun updateActive(active: Boolean) {
        this.active = active
    }
}
