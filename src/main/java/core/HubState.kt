package core

/** State of the hub screen: its snackbar message, whether a redemption runs and the last result. */
data class HubState(
    val snackbar: Resource<HubMessage> = Resource(),
    val isRedeeming: Resource<Boolean> = Resource(false),
    val result: Resource<ActionResult> = Resource(),
)
