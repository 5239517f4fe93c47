package o

/** Asks for [saved] to be stored; the use case saves its text form. */
data class SaveValueParams(val saved: Any) {

    fun value(): Any = saved
}
