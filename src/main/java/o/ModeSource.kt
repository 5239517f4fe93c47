package o

/** A mode that [ModeStringMapper] turns into its text with [asString]. */
interface ModeSource {
    fun asString(): String
}
