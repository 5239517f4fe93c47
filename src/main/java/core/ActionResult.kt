package core

/** Outcome of an action started from the hub, with the message to show for it. */
data class ActionResult(
    val success: Boolean,
    val message: String? = null,
)
