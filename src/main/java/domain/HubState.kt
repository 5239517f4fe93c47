package domain

/** The state of the hub screen: whether a document is being signed and the timer of its overlay. */
data class HubState(
    val signing: DataState<Boolean> = DataState(false),
    val timer: DataState<OverlayTimer<Boolean, Boolean, Boolean>> = DataState(OverlayTimer(false, false, false)),
    val button: DataState<ActionButton> = DataState(ActionButton()),
)
