package o

/** One-off effects that the screen's content sends to its controller. */
sealed class ScreenEffects {
    /** The item [id] was saved. */
    data class Saved(val id: String) : ScreenEffects()
}
